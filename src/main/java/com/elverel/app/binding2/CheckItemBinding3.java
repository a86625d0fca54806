/*
 * Binds a NetworkFilters entry to a checkable row. The filter's color tints the checkbox and the
 * label text, its checked flag drives the checkbox and its name fills the label. All three views
 * come from tags, so no id table is needed. Setting the item, directly or through setVariable with
 * id 28, stores it in the inherited mFilter field, marks bit 0x1 and requests a rebind.
 * executeBindings applies every value once the flags are copied and cleared.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.model.NetworkFilters;

public class CheckItemBinding3 extends CheckableRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding tag and none is looked up by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public CheckItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CheckItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.rowLayout.setTag(null);
        this.label.setTag(null);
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
        if (28 == variableId) {
            setCheckItem((NetworkFilters) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCheckItem(NetworkFilters CheckItem) {
        mFilter = CheckItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: color 0 is fully transparent, the box is
        // unchecked and the label is cleared.
        int colorInt = 0;
        boolean checked = false;
        NetworkFilters checkItem = mFilter;
        String name = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (checkItem != null) {
                // read checkItem.colorInt
                colorInt = checkItem.getColorInt();
                // read checkItem.name
                name = checkItem.getName();
                // read checkItem.checked
                checked = checkItem.getChecked();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setButtonTintList exists only from API 21. Older devices keep the default tint,
            // while the label color below still changes.
            if (getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(Converters.convertColorToColorStateList(colorInt));
            }
            // The checkbox state is pushed from the model on each bind. This class adds no
            // listener, so taps are not written back to the filter here.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            TextViewBindingAdapter.setText(this.label, name);
            this.label.setTextColor(colorInt);
        }
    }
}
