/*
 * Binds an Article3 onto a shareable card that shows the article image, date, title and domain.
 * setItem keeps the article in mViewModel, sets the item bit under synchronized(this) and asks for
 * a rebind. executeBindings later takes and clears the flags in one locked step and copies the
 * four values into the views. The constructor maps seven slots, two of them by id, and ends with
 * invalidateAll so the first pass runs even before an article is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class ShareCardBinding2 extends InfoCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are filled by id and passed to the superclass; the root, the article image and
     * the three text views come from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
    }
    // views
    private final ConstraintLayout mRootLayout;
    private final SimpleDraweeView mImage;
    // dirty flags: 0x1 item changed, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ShareCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The article image view is kept only in this class, not passed to the superclass, and is
        // filled through the parent-aware drawee adapter.
        this.mImage = (SimpleDraweeView) bindings[1];
        this.mImage.setTag(null);
        this.dateTxt.setTag(null);
        this.subtitleTxt.setTag(null);
        this.textView_sourceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidate all dirty flags to get updated on next syncAndNotify
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // request rebind next frame
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 83 is accepted for this Article3 binding; any other id returns false.
        if (83 == variableId) {
            setItem((Article3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(Article3 item) {
        this.mViewModel = item;
        // requesting rebind/ binds changed variables
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setItem that arrives mid-pass
        // re-marks the binding rather than being lost.
        synchronized(this) {
            // read and clear dirty flags atomically
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;

        }
        String itemTitle = null;
        String itemDomain = null;
        String itemDate = null;
        String itemImage = null;



        // read binding expressions
        Article3 item = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null article leaves all four strings null, which empties the texts and passes null
            // to the image adapter.
            if (item != null)
                {
                        // read Article3.date
                        itemDate = item.getDate();
                        // read Article3.domain
                        itemDomain = item.getDomain();
                        // read Article3.title
                        itemTitle = item.getTitle();
                    // read Article3.image
                    itemImage = item.getImage();
                }
        }



        if ((dirtyFlags & 0x3L) != 0) {
            // The article title is written into subtitleTxt and the domain into
            // textView_sourceTitle.
            BindingAdapters.setDraweeImageWithParent(this.mImage, itemImage);
            TextViewBindingAdapter.setText(this.dateTxt, itemDate);
            TextViewBindingAdapter.setText(this.subtitleTxt, itemTitle);
            TextViewBindingAdapter.setText(this.textView_sourceTitle, itemDomain);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
