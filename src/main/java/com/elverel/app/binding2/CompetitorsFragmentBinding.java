/*
 * Binds the competitors screen to a CompanyDetailViewModel so that the included loading view shows
 * only while the model's loading flag is true. setViewModel, or a change in that
 * ObservableBoolean, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-registers the flag and sets the loading view's visibility.
 * invalidateAll, hasPendingBindings and executeBindings each also reach the included
 * LoadingItemBinding.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompetitorsFragmentBinding extends com.elverel.app.binding2.CompetitorsFragmentBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 3 matches the binding array: the root at index 0 holds the include at index 1,
        // which is inflated from item_loading_xiq.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[]{"item_loading_xiq"},
            new int[]{1},
            new int[]{com.elverel.genpact.R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_competitors, 2);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompetitorsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills three slots: the root at 0, the
        // loading include at 1, and the RecyclerView at 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompetitorsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, matching onFieldChange: 0 is the loading include
        // and 1 is the view model's loading flag.
        super(bindingComponent, root, 2
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the loading view's visibility is set even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 alone falls inside the 0xe mask that
                // executeBindings tests, so the visibility is recomputed.
                mDirtyFlags = 0x8L;
        }
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the binding id of the view model variable
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.company.CompanyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.dashboard.company.CompanyDetailViewModel ViewModel) {
        this.dashboardItem = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced, so the next bind reads the new model's flag and
            // moves the listener onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItemStatus((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItemStatus(com.elverel.app.binding2.LoadingItemBinding LoadingItemStatus, int fieldId) {
        // 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0xe mask, so a change in the include only leads to
                    // executeBindingsOn(loadingItem), not to a new visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableBoolean ViewModelStatus, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelBoolean = false;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag= null;
        com.elverel.app.ui.dashboard.company.CompanyDetailViewModel viewModel = dashboardItem;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                // Re-registering slot 1 on each pass keeps the listener on the current flag; a
                // null flag, as when no model is set, drops the old listener.
                updateRegistration(1, viewModelLoadingFlag);

                if(viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    viewModelBoolean = viewModelLoadingFlag.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: a flag of true gives VISIBLE; false, a null flag or a null model
                    // gives GONE, which also frees the view's layout space.
                    if(viewModelBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.loadingFlag.get() ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingItem.getRoot().setVisibility(viewModelBooleanViewVISIBLEViewGONE);
        }
        executeBindingsOn(loadingItem);
    }
    // dirty flags: 0x1 loadingItem, 0x2 viewModel.loadingFlag, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
