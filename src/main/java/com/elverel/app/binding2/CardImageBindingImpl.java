/*
 * Binds one Article3 onto a card layout. setItem stores the article and marks dirty bit 0x1,
 * invalidateAll marks bit 0x2, and both ask ViewDataBinding for a rebind. executeBindings then
 * takes and clears the flags under the object lock, reads the article's fields, and pushes the
 * image URL into the drawee view and the text into two text views. Every method here shares the
 * dirty-flag field, so every access to it is synchronized on this.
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

public class CardImageBindingImpl extends PostSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have only an id, not a binding expression; mapBindings stores them in slots
        // 4 and 5 of its array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 4);
        sViewsWithIds.put(R.id.imageView_share, 5);
    }

    private final ConstraintLayout cardLayout;
    private final SimpleDraweeView photoView;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CardImageBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Six slots: 0 to 3 for bound views, and 4 and 5 for the id-only views listed above.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6, sIncludes, sViewsWithIds));
    }

    private CardImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]);
        cardLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        cardLayout.setTag(null);
        photoView = (SimpleDraweeView) bindings[1];
        photoView.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Only id 16 is accepted; any other id returns false, which tells the caller the variable
        // does not belong to this binding.
        if (16 == variableId) {
            setItem((Article3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Article3 Item) {
        this.postItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of this binding learn that the
        // item changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postItemTitle = null;
        java.lang.String postItemDomain = null;
        java.lang.String postItemDate = null;
        java.lang.String postItemDateDomain = null;
        java.lang.String postItemOriginalImage = null;
        Article3 postItem = this.postItem;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either one triggers a full
        // read and update.
        if ((dirtyFlags & 0x3L) != 0) {


            if (postItem != null) {
                // read postItem.date
                postItemDate = postItem.getDate();
                // read postItem.domain
                postItemDomain = postItem.getDomain();
                // read postItem.title
                postItemTitle = postItem.getTitle();
                // read postItem.originalImage
                postItemOriginalImage = postItem.getOriginalImage();
            }
            // read postItem.date + " "
            postItemDateDomain = postItemDate + " ";
            // read postItem.date + " " + postItem.domain
            postItemDateDomain = postItemDateDomain + postItemDomain;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setDraweeImageWithParent(this.photoView, postItemOriginalImage);
            // nameText shows the combined date and domain, and timeText shows the title.
            TextViewBindingAdapter.setText(this.nameText, postItemDateDomain);
            TextViewBindingAdapter.setText(this.timeText, postItemTitle);
        }
    }

}
