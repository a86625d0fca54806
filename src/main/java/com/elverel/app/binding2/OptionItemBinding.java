/*
 * Binds a Filter2 option to a check box row whose tint and label color come from the option's
 * parsed color. setOptionItem stores the option in the base class field, sets bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. When either bit is present, executeBindings reads the
 * color, the checked flag and the name, then applies them to the check box and label. The color
 * int is applied twice, as the box tint and as the text color, so the two stay in step.
 */
package com.elverel.app.binding2;

import android.view.View;

public class OptionItemBinding extends CheckItemBindingBase2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound slots: index 0 is the root, index 1 the check box and index 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; a value of the wrong type throws ClassCastException at the
        // cast.
        if (28 == variableId) {
            setOptionItem((com.elverel.app.model.Filter2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptionItem(com.elverel.app.model.Filter2 OptionItem) {
        this.mItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the option variable changed before the rebind is
        // queued.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes made by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.elverel.app.model.Filter2 optionItem = mItem;
        int dataParsedColor = 0;
        java.lang.String dataFilterName = null;
        boolean dataChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null option the color stays 0, which is fully transparent as an ARGB int,
                // the box is unchecked and the label is null.
                if (optionItem != null) {
                    // read optionItem.parsedColor
                    dataParsedColor = optionItem.getParsedColor();
                    // read optionItem.checked
                    dataChecked = optionItem.getChecked();
                    // read optionItem.filterName
                    dataFilterName = optionItem.getFilterName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // button tint is only available from API 21
            if (getBuildSdkInt() >= 21) {
                // Wraps the single color int in a ColorStateList used for every state; for example
                // 0xFFFF0000 tints the box red whether it is checked or not.
                this.checkBox.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(dataParsedColor));
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, dataFilterName);
            // Uses the same int as the tint, so label and box color always match.
            this.labelText.setTextColor(dataParsedColor);
        }
    }
}
