/*
 * Binds a RecentIndustry item to a row holding an image and a text label. setItem stores the item,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits under the object lock, and when either bit is set it pushes the image URL
 * and industry name into the two views. Nothing observes the item's own fields, so an edit inside
 * the item shows only after another setItem or invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class AvatarItemBinding extends SimpleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression go into this table; imageView1 lands at
        // slot 3 of the bindings array.
        sViewsWithIds.put(R.id.imageView1, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;

    public AvatarItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 4 slots, indices 0 to 3,
        // which the private constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AvatarItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both views even before setItem is ever called.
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
        // Only variable id 58 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of another type makes the cast throw ClassCastException.
        if (58 == variableId) {
            setItem((com.elverel.app.model.RecentIndustry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.model.RecentIndustry Item) {
        this.item = Item;
        synchronized(this) {
            // Held under the lock because executeBindings reads and zeroes the same field; without
            // it, a bit set during that read could be lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change made after this point sets a
            // fresh bit and is drawn on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemLogoUrl = null;
        com.elverel.app.model.RecentIndustry item = this.item;
        java.lang.String itemCategoryName = null;

        // The 0x3 mask covers both the item bit and the invalidate bit. For example, after
        // invalidateAll mDirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both values stay null, so the image and the label are handed null.
            if (item != null) {
                // read item.logoUrl
                itemLogoUrl = item.getImage();
                // read item.categoryName
                itemCategoryName = item.getIndustryName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.elverel.app.binding.BindingAdapters.setDraweeImage(this.mboundView1, itemLogoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, itemCategoryName);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): item
        flag mapping end*/
}
