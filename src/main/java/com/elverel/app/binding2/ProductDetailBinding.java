/*
 * Binds a Note to a row with one image and three text views. setItem stores the note, sets dirty
 * bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock. When either bit is set, it reads the note's image URL, short date,
 * group name and entity name and pushes them into the views, or pushes nulls when there is no
 * note. Nothing observes the note itself, so its later edits appear only after setItem or
 * invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProductDetailBinding extends PhotoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view in this layout carries a binding tag and nothing
        // is included.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: slot 0 is the root and slots 1 to 4 are the image and the three text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.imagePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewEntity.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even while this.item
        // is still null.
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
        // Only variable id 48 is accepted; any other id returns false. An object of another type
        // makes the cast throw.
        if (48 == variableId) {
            setItem((com.elverel.app.model.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.model.Note Item) {
        this.item = Item;
        synchronized(this) {
            // Held under the lock because executeBindings reads and zeroes the same field at the
            // same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing it together means a setItem arriving mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageUrl = null;
        java.lang.String itemDateCreated = null;
        java.lang.String itemNoteCategoryName = null;
        com.elverel.app.model.Note item = this.item;
        java.lang.String itemNoteEntityName = null;

        // The 0x3 mask covers both the item bit and the invalidate bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null note all four values stay null, and each view is handed null.
            if (item != null) {
                // read item.imageUrl
                itemImageUrl = item.getNoteEntityImage();
                // read item.dateCreated
                itemDateCreated = item.getShortDate();
                // read item.noteCategoryName
                itemNoteCategoryName = item.getNoteGroupName();
                // read item.noteEntityName
                itemNoteEntityName = item.getEntityName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title view gets the entity name and the last text view gets the group name.
            com.elverel.app.binding.BindingAdapters.setDraweeImageOrLogo(this.imagePhoto, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemNoteEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, itemDateCreated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEntity, itemNoteCategoryName);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): item
        flag mapping end*/
}
