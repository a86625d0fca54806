/*
 * Binds one AlertCategory item to a row holding a check box and a label. setCheckItem, or
 * setVariable with the matching id, stores the item, marks it dirty and calls requestRebind; the
 * next executeBindings pass reads the item's name and checked state and pushes them into the two
 * views. A long bit set guarded by the instance lock records what changed: bit 0x1 means a new
 * item and bit 0x2 means a full invalidation.
 */
package com.elverel.app.binding2;

import android.view.View;

public class CheckItemBinding2 extends CheckItemBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has three bound slots, indices 0 to 2: the root container, the check box and
        // the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full rebind already covers what the
                // 0x1 item bit would trigger.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setCheckItem((com.elverel.app.model.AlertCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckItem(com.elverel.app.model.AlertCategory CheckItem) {
        this.mItem = CheckItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass marks its
            // change for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.model.AlertCategory checkItem = mItem;
        java.lang.String dataName = null;
        boolean dataChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stand: the check box is unchecked and the label
                // text is set to null.
                if (checkItem != null) {
                    // read checkItem.name
                    dataName = checkItem.getName();
                    // read checkItem.checked
                    dataChecked = checkItem.isChecked();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, dataName);
        }
    }
}
