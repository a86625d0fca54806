/*
 * Shows or hides an included loading layout above a list, driven by a CompanyAddViewModel's
 * observable loading flag. setViewModel raises bit 0x4 and invalidateAll raises 0x8. A change in
 * the registered ObservableBoolean raises 0x2 through onFieldChange. Any of these makes
 * executeBindings re-read the flag and set the included root to VISIBLE or GONE. Each pass also
 * runs the included layout's own pending bindings, and pending work in either layout makes
 * hasPendingBindings report true.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;
import com.elverel.genpact.R;

public class CompetitorsBinding extends RecyclerListBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes the item_loading_xiq layout as slot 1; the list is found by
        // id at slot 2, three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {1},
            new int[] {R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_competitors, 2);
    }
    private final ConstraintLayout mboundView0;

    public CompetitorsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompetitorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: 0 for the included layout and 1 for the
        // loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LoadingItemBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so both layouts redraw in full.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding with clean flags still counts as pending while its included layout has work
        // left.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 84 is handled; any other id returns false.
        if (84 == variableId) {
            setViewModel((CompanyAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CompanyAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeDataObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(LoadingItemBinding LoadingItem, int fieldId) {
        // Only field id 0 sets bit 0x1. The 0xe mask in executeBindings skips that bit, so it
        // leads to a rebind of the included layout but no visibility change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObservable(ObservableBoolean DataObservable, int fieldId) {
        // A change reported on the loading flag raises 0x2, which does pass the 0xe mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataObservable = null;
        CompanyAddViewModel viewModel = mViewModel;
        int viewModelLoadingFlagViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingObservableBooleangetViewModelLoadingFlag = false;

        // 0xe covers 0x2, 0x4 and 0x8 but not 0x1. For example, after setViewModel the flags are
        // 0x4, and 0x4 & 0xe = 0x4, so the flag is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    dataObservable = viewModel.getLoadingFlag();
                }
                // Registering on each pass moves the listener to whatever observable the current
                // view model returns, and a null removes it.
                updateRegistration(1, dataObservable);

                if (dataObservable != null) {
                    // read viewModel.loadingFlag.get()
                    androidxDatabindingObservableBooleangetViewModelLoadingFlag = dataObservable.get();
                }
                if(androidxDatabindingObservableBooleangetViewModelLoadingFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // A null view model or null flag leaves the boolean false, so the loading layout
                // is GONE.
                viewModelLoadingFlagViewVISIBLEViewGONE = (((androidxDatabindingObservableBooleangetViewModelLoadingFlag) ? View.VISIBLE : View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.includedLayout.getRoot().setVisibility(viewModelLoadingFlagViewVISIBLEViewGONE);
        }
        // This runs outside the mask test, so the included layout's pending bindings are applied
        // on every pass.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
