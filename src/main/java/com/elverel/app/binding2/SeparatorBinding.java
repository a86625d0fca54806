/*
 * Shows an Alert as a coloured divider with a label. The divider's background is set from the
 * alert's colour text, and the label shows its name. setItem marks bit 1 and invalidateAll marks
 * bit 2. executeBindings rewrites both views when either bit is set.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.binding.BindingAdapters;
import com.elverel.app.model.Alert;

public class SeparatorBinding extends SimpleRowBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;



    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    static {
        // With no id map, all three slots in mapBindings are filled from the layout's binding tags
        // alone.
        viewsWithIds = null;
    }


    public SeparatorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private SeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // viewDivider and textLabel are base-class fields assigned by super from slots 1 and 2.
        this.viewDivider.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 2 discards pending bits but still matches the mask 3 in executeBindings,
                // so both views are refreshed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false.
        if (5 == variableId) {
            setItem((Alert) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Alert Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and zeroed under the lock so that a setItem call made during
            // binding schedules a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemColor = null;
        java.lang.String itemName = null;
        Alert item = viewModel;

        if ((dirtyFlags & 3L) != 0) {



                // A null alert passes null to both the colour setter and the text, which empties
                // the label.
                if (item != null) {
                    // read item.color
                    itemColor = item.getColor();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // api target 1

            BindingAdapters.setBackgroundColorHex(this.viewDivider, itemColor);
            TextViewBindingAdapter.setText(this.textLabel, itemName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

}
