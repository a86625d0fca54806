/*
 * Shows a Quality's description in a layout whose root is itself a TextView. setItem stores the
 * item in mViewModel, sets bit 0x1 and requests a rebind, and executeBindings writes the
 * description to that view. The constructor maps a single view and calls invalidateAll, so the
 * first pass always runs.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBinding extends EmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the layout has no id-only views to look up.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final TextView titleView;

    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // The one-slot array holds only the root, which is cast to TextView below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views besides the root are passed up, and the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
        );

        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for everything. executeBindings tests 0x3, so this bit and setItem's
            // 0x1 both trigger the text update.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Only id 55 is taken; any other id returns false.
        if (55 == variable) {
            setItem((com.elverel.app.model.Quality) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.elverel.app.model.Quality Item) {
        this.mViewModel = Item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means a setItem during the pass leaves new bits for another
            // pass.
            this.dirtyFlags = 0;
        }
        com.elverel.app.model.Quality Item = mViewModel;
        java.lang.String ItemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Item the description stays null and is still written below, which
                // clears the text.
                if (Item != null) {
                    // read Item.description
                    ItemDescription = Item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ItemDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
