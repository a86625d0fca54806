/*
 * Binds a user alerts list screen to a SearchViewModel, so that the model's loading boolean shows
 * or hides an included loading view above the list. setViewModel stores the model in mPresenter,
 * sets a dirty bit and requests a rebind, and executeBindings reads mPresenter back. A change to
 * the observed boolean also marks the mask. Each pass takes and clears the mask under the lock and
 * then runs the include's bindings.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserAlertsBinding extends ListIncludeBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root (0), the included loading binding (1) and the RecyclerView (2).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {1},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        // The RecyclerView is placed in slot 2, and the constructor casts that slot when it passes
        // the view to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_userAlerts, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 include, 0x2 loading boolean, 0x4 model replaced, 0x8 full invalidation. The
     * initial -1 sets all of them.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserAlertsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserAlertsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of local observable slots, and onFieldChange handles exactly those
        // two.
        super(bindingComponent, root, 2
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // The first invalidation sets 0x8 and schedules a pass, so the loading view's visibility
        // is set right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this mask is non-zero or the include has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is this layout's view model id. Any other id returns false.
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.alertfilter.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model goes into mPresenter, which is the field executeBindings reads. A null model is
     * allowed and makes loading false.
     */
    public void setViewModel(@Nullable com.elverel.app.ui.alertfilter.SearchViewModel ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the loading boolean registered in executeBindings; anything else returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingState(com.elverel.app.binding2.LoadingItemBinding LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // Only fieldId 0, the boolean's value change, marks 0x2.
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
            // Taking and zeroing the mask in one locked step keeps changes that arrive during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelState = null;
        int viewModelStateBooleanViewVISIBLEViewGONE = 0;
        com.elverel.app.ui.alertfilter.SearchViewModel viewModel = mPresenter;
        boolean viewModelStateBooleanView = false;

        // 0xe covers a flag change, a model change and full invalidation. A change that touches
        // only the include skips to its execution.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelState = viewModel.getLoading();
                }

                // Re-registering slot 1 moves the listener to the current model's boolean, so an
                // old model's flag stops triggering rebinds.
                updateRegistration(1, viewModelState);


                // With no model or no boolean the value stays false, so the loading view is GONE.
                if (viewModelState != null) {
                    // read viewModel.loading.get()
                    viewModelStateBooleanView = viewModelState.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelStateBooleanView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelStateBooleanViewVISIBLEViewGONE = ((viewModelStateBooleanView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: loading true gives VISIBLE and false gives GONE on the included loading
            // root.
            this.loadingInclude.getRoot().setVisibility(viewModelStateBooleanViewVISIBLEViewGONE);
        }
        // The include's bindings run every pass, after this layout's own bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingInclude);
    }
}
