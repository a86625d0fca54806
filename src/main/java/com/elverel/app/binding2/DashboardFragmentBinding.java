/*
 * Binds the dashboard layout to a CompaniesViewModel so that the included loading view shows only
 * while the model's loading flag is true. The layout holds a swipe-refresh container, three
 * company lists and their labels. Setting the model, or changing that ObservableBoolean, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, moves
 * the listener to the current flag and sets the include's visibility. invalidateAll,
 * hasPendingBindings and executeBindings also pass through to the included LoadingItemBinding, so
 * the two bind together.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DashboardFragmentBinding extends com.elverel.app.binding2.DashboardFragmentBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the size of the binding array; slot 0, the root, contains the include placed at
        // slot 1 from item_loading_xiq.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[]{"item_loading_xiq"},
            new int[]{1},
            new int[]{com.elverel.genpact.R.layout.item_loading_xiq});
        // Views with ids take the fixed slots 2 to 11, which the private constructor casts to
        // their widget types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(com.elverel.genpact.R.id.containerLayout, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_recentCompanies, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_recentAccounts, 5);
        sViewsWithIds.put(com.elverel.genpact.R.id.view1, 6);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_addedCompanies, 7);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_launchPadCompanies, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.view2, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_recommendedCompanies, 10);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_recommendedCompanies, 11);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DashboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go by position: through the base constructor's assignments, slot 8 fills
        // recyclerViewLaunchPadCompanies, slot 5 fills recyclerViewRecentAccounts, slot 7 fills
        // textViewAddedCompanies and slot 4 fills textViewRecentCompanies. The 2 counts the
        // observed local fields, the include and the loading flag.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A fresh 0x8 replaces whatever bits were set; it lies in the 0xe mask, so the
                // next pass recomputes the loading visibility.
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
        // The include's pending work counts as this binding's, since executeBindings runs it too.
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 46 is the binding id of the view model variable
        if (46 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.accounts.CompaniesViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.dashboard.accounts.CompaniesViewModel ViewModel) {
        this.dashboardItem = ViewModel;
        synchronized(this) {
            // Bit 0x4 records a new model; the next pass reads its loading flag and moves the
            // listener there.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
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
                    // 0x1 lies outside the 0xe mask, so an include change only reruns
                    // executeBindingsOn(loadingItem).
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
            // Copying and zeroing under the lock lets a change that arrives mid-pass set new bits
            // and trigger another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelBoolean = false;
        androidx.databinding.ObservableBoolean viewModelLoading= null;
        com.elverel.app.ui.dashboard.accounts.CompaniesViewModel viewModel = dashboardItem;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Slot 1 is re-registered on every pass so only the current flag is observed; a
                // null flag, as with no model, drops the old listener.
                updateRegistration(1, viewModelLoading);

                if(viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelBoolean = viewModelLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    // Example: loading true gives VISIBLE; false, a null model or a null flag
                    // gives GONE, so the include takes no layout space.
                    if(viewModelBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelBooleanViewVISIBLEViewGONE = ((viewModelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingItem.getRoot().setVisibility(viewModelBooleanViewVISIBLEViewGONE);
        }
        // Binds the include last, after its visibility is set.
        executeBindingsOn(loadingItem);
    }
    // dirty flags: 0x1 loadingItem, 0x2 viewModel.loading, 0x4 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
