/*
 * Binds a fixed prompt layout with two image views, two text views and a button. The public
 * constructor locates the views, and the private one hands them to ButtonRowBinding and marks the
 * binding dirty. executeBindings then does nothing but clear that mark. No observables are
 * registered and no variable is kept, so after one pass hasPendingBindings turns false and stays
 * false until invalidateAll runs again.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverel.genpact.R;

public class ContactPromptBinding extends ButtonRowBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root, which is found
        // without an entry here, so mapBindings needs 6 entries.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageView_content, 1);
        VIEW_IDS.put(R.id.imageView_cancel, 2);
        VIEW_IDS.put(R.id.textView_tutorialTitle, 3);
        VIEW_IDS.put(R.id.textView_tutorialTitleSub, 4);
        VIEW_IDS.put(R.id.button_contact, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContactPromptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                INCLUDES, VIEW_IDS));
    }

    /**
     * The indices come from VIEW_IDS, so R.id.button_contact in slot 5 is passed as the Button.
     * The 0 tells the base class that this binding has no observable slots.
     */
    private ContactPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; it just marks that a pass is due.
            mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, which is all a pass does here, since no view
        // depends on a variable.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
