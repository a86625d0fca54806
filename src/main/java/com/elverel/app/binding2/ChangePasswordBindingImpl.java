/*
 * Maps the six views of the change-password layout and holds no variables or binding expressions.
 * invalidateAll sets the single dirty bit and executeBindings clears it without writing to any
 * view, so a bind pass only resets that state.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class ChangePasswordBindingImpl extends ChangePasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the views found by these ids; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_changePassword, 1);
        sViewsWithIds.put(R.id.editText_oldPassword, 2);
        sViewsWithIds.put(R.id.editText_newPassword, 3);
        sViewsWithIds.put(R.id.editText_confirmPassword, 4);
        sViewsWithIds.put(R.id.button_changePassword, 5);
    }

    private long dirtyFlags = -1;

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (Button) bindings[5]
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );

        // Only the root's tag is cleared; the views mapped by id are left as they are.
        this.layout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because nothing is bound.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once the pass ends.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
