/*
 * Maps the tutorial layout's views to the typed fields of DiagonalLayoutBinding: a diagonal
 * layout, two images and three texts inside a ConstraintLayout root. It has no variables or
 * observed fields, so the constructor does all the work and each rebind pass only clears one dirty
 * bit.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TutorialBinding extends com.elverel.app.binding2.DiagonalLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All six child views are found by id rather than by binding tag and take slots 1–6 of the
        // 7-slot array, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.diagonalLayout, 1);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_content, 2);
        sViewsWithIds.put(com.elverel.genpact.R.id.imageView_cancel, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_tutorialTitle, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_tutorialText, 5);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_tutorialButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public TutorialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TutorialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments are not in slot order: imageView_cancel (slot 3) comes before
        // imageView_content (slot 2), and the texts go from slot 6 down to slot 4. The order must
        // match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (com.github.florent37.diagonallayout.DiagonalLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. It stays set until the first
                // executeBindings pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change can reach this method and trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to bind, so this pass only clears the flag, which lets
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
