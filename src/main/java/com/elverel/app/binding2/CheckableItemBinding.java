/*
 * Binds one Company2 to a row made of a checkbox and a label. setDataItem stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads and clears the dirty bits under
 * the lock. When bit 0x1 or the full-refresh bit 0x2 is set, it copies the item's name and checked
 * state into the views. A null item leaves the checkbox unchecked and the label without text.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.Company2;

public class CheckableItemBinding extends CheckItemBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings fills a three-slot array from the root: the root layout at index 0, the
        // checkbox at 1 and the label at 2, which match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 passed on is the number of observed local fields; nothing here is watched, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (CheckBox) bindings[1],

                (TextView) bindings[2]);

        // The all-bits start value is overwritten by invalidateAll at the end of this constructor,
        // so the first pass runs with only the full-refresh bit 0x2 set.
        this.mDirtyFlags = -1;

        this.checkbox.setTag(null);

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        this.labelText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    private final ConstraintLayout mRootLayout;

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
            return false;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,

                                    int fieldId) {

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only id 14 is accepted; any other id leaves the binding untouched and returns false.
        if (14 == variableId) {

            setDataItem((Company2) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setDataItem(Company2 Item) {

        this.item = Item;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        // Listeners registered on this binding are told that variable 14 changed before the rebind
        // is scheduled.
        notifyPropertyChanged(14);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        String itemName = null;

        boolean itemChecked = false;

        boolean itemJavaLangObjectNull = false;

        Company2 item = this.item;

        // Mask 0x3 joins the item bit 0x1 and the full-refresh bit 0x2, so the first pass after
        // construction writes the views even if no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            itemJavaLangObjectNull = (item)

                    != (null);

            if (itemJavaLangObjectNull) {

                // The name and checked state are only read when the item is non-null; otherwise
                // they keep their defaults of null and false.
                itemName = item.getName();

                itemChecked = item.isChecked();

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, itemChecked);

            TextViewBindingAdapter.setText(this.labelText, itemName);

        }

    }

}
