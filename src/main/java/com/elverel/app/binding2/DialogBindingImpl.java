/*
 * Concrete binding for the dialog layout: it maps the layout's views by id into an array, hands
 * four of them to DialogBinding and keeps the root ConstraintLayout itself. The layout has no
 * variables or observed fields, so a single dirty bit only records that a rebind is pending and
 * executeBindings just clears it.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class DialogBindingImpl extends DialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array; slot 0 is left for the root, so
        // mapBindings is asked for 5 slots in all.
        sViewsWithIds.put(R.id.dialog_textView1, 1);
        sViewsWithIds.put(R.id.dialog_checkBox1, 2);
        sViewsWithIds.put(R.id.dialog_button1, 3);
        sViewsWithIds.put(R.id.dialog_button2, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1L;

    public DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; slots 3, 4, 2 and 1 are cast to the
        // types the superclass constructor expects, in its parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so invalidating assigns it outright
                // instead of or-ing it into the old value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still owed; the check holds the same lock that
            // writers of the flags use.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
