/*
 * Fills a funding row from the CompanyFunding held in the companyFunding field: displayAmount goes
 * into titleText, date into extraText and type into valueText. The undisclosed string chooses
 * between showing titleText and subtitleText. Only setViewModel and invalidateAll set dirty bits,
 * and executeBindings clears them under a lock, then recomputes every value when either bit in 0x3
 * was present. No observables are registered, so edits inside a CompanyFunding object are not
 * picked up until one of those two methods sets a bit again.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverel.genpact.R;

/**
 * Binds a CompanyFunding to the date, type and amount texts. An undisclosed value of exactly
 * "true" swaps titleText for subtitleText.
 */
public class VerticalDividerBinding extends ProfileItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no included layouts. Indices 5 and 6 hold the guideline and divider found by
        // id, while 1 to 4 are the bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_vertical, 5);
        sViewsWithIds.put(R.id.divider_vertical, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public VerticalDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, with index 0 being the root ConstraintLayout kept as mRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VerticalDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 listener slots, because only plain getters of CompanyFunding are read.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.extraText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is in mask 0x3, so the first pass after construction writes every view even
            // while companyFunding is still null.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear together under the lock, so a setViewModel call made during binding
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.model.CompanyFunding viewModel = this.companyFunding;
        java.lang.String viewModelDisplayAmount = null;
        int viewModelUndisclosedEqualsTrueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDate = null;
        int viewModelUndisclosedEqualsTrueViewGONEViewVISIBLE = 0;
        java.lang.String viewModelUndisclosed = null;
        java.lang.String viewModelType = null;

        // A null funding skips every getter, so all three texts become null. Because undisclosed
        // is then null, titleText is shown and subtitleText hidden.
        if ((dirtyFlags & 0x3L) != 0) {


            // read (viewModel != null) ? viewModel.date : null
            viewModelDate = ((viewModel != null) ? viewModel.getDate() : null);
            // read (viewModel != null) ? viewModel.displayAmount : null
            viewModelDisplayAmount = ((viewModel != null) ? viewModel.getDisplayAmount() : null);
            // read (viewModel != null) ? viewModel.type : null
            viewModelType = ((viewModel != null) ? viewModel.getType() : null);
            // read (viewModel != null) ? viewModel.undisclosed : null
            viewModelUndisclosed = ((viewModel) != null) ? viewModel.getUndisclosed() : null;


            // read viewModel.undisclosed.equals("true")
            boolean viewModelUndisclosedEqualsTrue = ((viewModelUndisclosed) != null) ? viewModelUndisclosed.equals("true") : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelUndisclosedEqualsTrue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.undisclosed.equals("true") ? View.VISIBLE : View.GONE
            viewModelUndisclosedEqualsTrueViewVISIBLEViewGONE = ((viewModelUndisclosedEqualsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read viewModel.undisclosed.equals("true") ? View.GONE : View.VISIBLE
            viewModelUndisclosedEqualsTrueViewGONEViewVISIBLE = ((viewModelUndisclosedEqualsTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The amount is written before the visibility is decided, so switching to an
            // undisclosed record still replaces the old amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDisplayAmount);
            // titleText and subtitleText always get opposite visibility. The "true" match is
            // exact and case-sensitive, so "TRUE", null or a missing value shows the amount.
            this.titleText.setVisibility(viewModelUndisclosedEqualsTrueViewGONEViewVISIBLE);
            // subtitleText receives only a visibility in this class, never a text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelType);
            // Example: undisclosed "true" makes titleText GONE and subtitleText VISIBLE; "false"
            // gives the reverse.
            this.subtitleText.setVisibility(viewModelUndisclosedEqualsTrueViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 31 is handled; other ids return false, and a value that is not a CompanyFunding
        // fails the cast.
        boolean variableSet = true;
        // generated id of the bound variable
        if (31 == variableId) {
            setViewModel((com.elverel.app.model.CompanyFunding) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.model.CompanyFunding viewModel) {
        this.companyFunding = viewModel;
        synchronized (this) {
            // 0x1 lies in 0x3, so setting any record, or null, recomputes all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.undisclosed.equals("true") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.undisclosed.equals("true") ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.undisclosed.equals("true") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.undisclosed.equals("true") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
