/*
 * Binds a Filter2 to a row with a check box and a name label. setViewModel records the filter and
 * flags bit 1, invalidateAll flags bit 2, and executeBindings pushes the checked state and the
 * name into the views when either bit is set. The filter is not observed, so a change to its
 * checked state reaches the views only after another setViewModel or invalidateAll.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Filter2;

public class CheckableItemBinding2 extends CheckableItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because every view in this layout is reached through its binding tag and none by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, the check box at 1 and the name text at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, sViewsWithIds));
    }

    private CheckableItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (CheckBox) objects[1], (TextView) objects[2]);
        this.checkBox.setTag(null);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (28 != variableId) {
            return false;
        }
        setViewModel((Filter2) obj);
        return true;
    }

    public void setViewModel(Filter2 filter2) {
        this.filter = filter2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean checked;
        String filterName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Filter2 filter2 = this.filter;
        // A null filter yields unchecked and no text, which clears whatever a previous filter left
        // in the row.
        if ((dirtyFlags & 3) == 0 || filter2 == null) {
            checked = false;
            filterName = null;
        } else {
            checked = filter2.getChecked();
            filterName = filter2.getFilterName();
        }
        if ((dirtyFlags & 3) != 0) {
            // The adapter only calls setChecked when the value differs from the box's current
            // state, so an unchanged value does not fire the box's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, filterName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
