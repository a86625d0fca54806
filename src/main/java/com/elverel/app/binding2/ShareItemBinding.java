/*
 * Binds an Article2 to a card row with a thumbnail, a title, a time and a domain label. setItem
 * stores the article, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reads the
 * four values from the article, or keeps them null when there is no article. It passes the image
 * URL to setDraweeImageVisibility and the three strings to their text views. The article is not
 * observed, so its own edits show only after another setItem or invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class ShareItemBinding extends CardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 hold views that have an id but no binding expression; slots 1 to 4 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView1, 5);
        sViewsWithIds.put(R.id.imageView_share, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are filled here, and the constructor casts each one to the type the
        // superclass expects, in its argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.imageViewThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewTopic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false. An object of another type
        // makes the cast throw.
        if (11 == variableId) {
            setItem((com.elverel.app.model.Article2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.model.Article2 Item) {
        this.item = Item;
        synchronized(this) {
            // Locked because executeBindings reads and zeroes the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as the copy keeps a setItem that arrives mid-pass for
            // the next pass instead of dropping it.
            mDirtyFlags = 0;
        }
        String itemThumbUrl = null;
        java.lang.String itemCreated = null;
        com.elverel.app.model.Article2 item = this.item;
        java.lang.String itemDomain = null;
        java.lang.String itemTitle = null;

        // The 0x3 mask covers both the item bit and the invalidate bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views are redrawn.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null article, all four values stay null and each view is handed null.
            if (item != null) {
                // read item.title
                itemTitle = item.getArticleTitle();
                // read item.thumbUrl
                itemThumbUrl = item.getArticleImage();
                // read item.created
                itemCreated = item.getArticleTime();
                // read item.domain
                itemDomain = item.getArticleDomain();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, possibly null, goes through setDraweeImageVisibility instead of a
            // plain image setter.
            com.elverel.app.binding.BindingAdapters.setDraweeImageVisibility(this.imageViewThumb, itemThumbUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, itemCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTopic, itemDomain);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): item
        flag mapping end*/
}
