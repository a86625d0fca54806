/*
 * Binds a SearchCompany to a row with an image and a name label. setItem stores the company, sets
 * dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings reads the company's isAnimate flag and name. It passes the flag, together with
 * the fixed raw resource R.raw.search, to setGlideResource for the image, and the name to the
 * label.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class SearchItemBinding extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because every view here is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 the image and slot 2 the name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.imageViewSearchAlert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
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
        // Only variable id 63 is accepted; any other id returns false. An object of another type
        // makes the cast throw.
        if (63 == variableId) {
            setItem((com.elverel.app.model.SearchCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elverel.app.model.SearchCompany Item) {
        this.item = Item;
        synchronized(this) {
            // Locked because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null: the flag is false and the name is null.
        boolean itemShowAll = false;
        java.lang.String itemFullName = null;
        com.elverel.app.model.SearchCompany item = this.item;

        // The 0x3 mask covers both the item bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so both views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.showAll
                itemShowAll = item.isAnimate();
                // read item.fullName
                itemFullName = item.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The resource is the same on every pass; only the boolean changes with the item.
            com.elverel.app.binding.BindingAdapters.setGlideResource(this.imageViewSearchAlert, R.raw.search, itemShowAll);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, itemFullName);
        }
        return;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): item
        flag mapping end*/
}
