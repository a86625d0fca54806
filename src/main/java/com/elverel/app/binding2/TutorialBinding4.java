/*
 * Binds a tutorial screen layout that has no variables or observed fields. It only locates its
 * diagonal layout, background, images and texts and hands them to the base class. Its dirty flag
 * exists just to report a pending first pass, which executeBindings clears without touching any
 * view.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class TutorialBinding4 extends DiagonalBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 are fixed by view id; slot 0 is the root, and the array has 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diagonalLayout, 1);
        sViewsWithIds.put(R.id.background_diagonal, 2);
        sViewsWithIds.put(R.id.imageView_content, 3);
        sViewsWithIds.put(R.id.imageView_cancel, 4);
        sViewsWithIds.put(R.id.textView_tutorialTitle, 5);
        sViewsWithIds.put(R.id.textView_tutorialButton, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TutorialBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TutorialBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, since nothing here is bound to data.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.github.florent37.diagonallayout.DiagonalLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit only marks that a pass is pending, for hasPendingBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing; no variable reaches a view.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; no view depends on data, so there is nothing to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
