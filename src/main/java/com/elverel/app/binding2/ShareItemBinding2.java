/*
 * Binds an Article2 to a news card row. The article image string goes to a SimpleDraweeView
 * through the project's setDraweeImageVisibility adapter, and the time, title and domain go to
 * three text views. setDetailItem, or setVariable with id 11, stores the article in the inherited
 * mArticle field, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the binding's lock and, when either bit is
 * set, reads all four fields and writes them.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article2;
import com.elverel.genpact.R;

public class ShareItemBinding2 extends PhotoCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card, share icon and barrier are found by id at slots 5 to 7. Slots 0 to 4 are the
        // tagged root, image and three text views.
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
        sViewsWithIds.put(R.id.barrier1, 7);
    }

    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ShareItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots in all: five tagged views plus three id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShareItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier, card and share icon are only held as references; this class never writes to
        // them.
        super(bindingComponent, root, 0
                , (Barrier) bindings[7]
                , (CardView) bindings[5]
                , (SimpleDraweeView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 11 is the one variable id handled here; any other id returns false.
        if (11 == variableId) {
            setDetailItem((Article2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailItem(Article2 DetailItem) {
        mArticle = DetailItem;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll set alongside the new 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setDetailItem that arrives mid-pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        String domain = null;
        String title = null;
        Article2 detailItem = mArticle;
        String articleImage = null;
        String articleTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null article all four strings stay null and are still written, so every view
            // is updated with null rather than skipped.
            if (detailItem != null) {
                // read detailItem.articleTitle
                title = detailItem.getArticleTitle();
                // read detailItem.articleImage
                articleImage = detailItem.getArticleImage();
                // read detailItem.articleTime
                articleTime = detailItem.getArticleTime();
                // read detailItem.articleDomain
                domain = detailItem.getArticleDomain();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setDraweeImageVisibility(this.image, articleImage);
            // Mapping: date shows articleTime, title shows articleTitle and subtitle shows
            // articleDomain.
            TextViewBindingAdapter.setText(this.date, articleTime);
            TextViewBindingAdapter.setText(this.title, title);
            TextViewBindingAdapter.setText(this.subtitle, domain);
        }
    }
}
