/*
 * Fills a news card from an Article3: a thumbnail image and three text views for domain, title and
 * date. setNewsModel stores the article, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings rewrites all four views when either bit is set. The card and share
 * image are only passed to the base class and are not written here.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Article3;
import com.elverel.genpact.R;

public class NewsItemBinding extends SummaryCardBinding2 {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    private final SimpleDraweeView thumbnailView;
    private long dirtyFlags;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots; viewIdMap sends imageView1 to slot 5 and imageView_share to slot
        // 6, which the base constructor receives as the CardView and the ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView)bindings[5], (ImageView)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        // Slot 1 is the thumbnail, kept as a field here because executeBindings loads the article
        // image into it.
        this.thumbnailView = (SimpleDraweeView)bindings[1];
        this.thumbnailView.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.dateText.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the all-ones starting value with 0x2, which lies inside mask 0x3, so the first
        // pass fills the card.
        this.invalidateAll();
    }


    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imageView1, 5);
        viewIdMap.put(R.id.imageView_share, 6);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        //variableSet is false by default because we assume we do not handle this type of variable
        boolean variableSet = false;
        // Only id 83 is accepted; every other id leaves variableSet false.
        if (83 == variableId) {
            this.setNewsModel((Article3) variable);
            variableSet = true;
        }
        return variableSet;
    }


    public void setNewsModel(@Nullable final Article3 newsModel) {
        this.item = newsModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the setters' lock keeps any bit set during the
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Article3 newsModel = this.item;
        String publisherTitle = null;
        String articleTitle = null;
        String dateText = null;
        String articleImage = null;
        // Mask 0x3 covers a new article (0x1) or a full invalidation (0x2). With a null article
        // all four strings stay null, and null is passed to each view, replacing the old content.
        if (((dirtyFlags & 0x3L) != 0x0L) && newsModel != null) {
            publisherTitle = newsModel.getDomain();
            dateText = newsModel.getDate();
            articleTitle = newsModel.getTitle();
            articleImage = newsModel.getImage();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setDraweeImageWithParent(this.thumbnailView, articleImage);
            // titleText receives the domain and subtitleText receives the article title.
            TextViewBindingAdapter.setText(this.titleText, publisherTitle);
            TextViewBindingAdapter.setText(this.subtitleText, articleTitle);
            TextViewBindingAdapter.setText(this.dateText, dateText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a rebind is still due.
            return this.dirtyFlags != 0x0L;
        }
    }
}
