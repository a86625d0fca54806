/*
 * Binds a group search screen to a GroupViewModel, so that the model's LoadingState boolean shows
 * or hides an included loading view. Replacing the view model or changing that boolean sets a bit
 * in a dirty mask and schedules a rebind. executeBindings then takes and clears the mask under the
 * lock, re-registers the listener on the current boolean and updates the loading view's
 * visibility. The included loading binding is invalidated, checked for pending work and executed
 * along with this one.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGroupSearchBinding extends DashboardBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total; the include on the root (index 0) puts its binding into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {1},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        // The slot numbers given here are the indices the constructor casts out of the bindings
        // array, so the two must stay in agreement.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.noGroupTxt, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.search_people1, 2);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_groupsList, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.whenNoPeopleNoGroup, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.whenOnlyPeople, 5);
        sViewsWithIds.put(com.elverel.genpact.R.id.whenNoGroupFound, 6);
        sViewsWithIds.put(com.elverel.genpact.R.id.search_graphic_image, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit meanings: 0x1 include changed, 0x2 LoadingState changed, 0x4 view model replaced, 0x8
     * full invalidation. The initial value -1 sets every bit, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupSearchBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 local observable slots match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. It is held only here and not passed to the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because the single view update below is guarded by
                // 0xe, which includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The loading include is invalidated too, so it rebinds on the same pass.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this mask or the include still has unbound changes.
        synchronized(this) {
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
        // 47 is this layout's view model id. Other ids are refused with false.
        if (47 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.groups.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored, bit 0x4 is set, observers of id 47 are notified and a rebind is
     * requested. A null model leaves loading false, so the loading view is hidden.
     */
    public void setViewModel(@Nullable com.elverel.app.ui.dashboard.groups.GroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the LoadingState boolean registered in executeBindings. Unknown slots return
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
        // Only a whole-object change (fieldId 0) marks the include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableBoolean ViewModelState, int fieldId) {
        // fieldId 0 is the ObservableBoolean's own value change, so 0x2 is set and a rebind
        // follows.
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
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loadingState = null;
        int loadingStateBooleanViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingState = false;
        com.elverel.app.ui.dashboard.groups.GroupViewModel viewModel = mViewModel;

        // This runs when the flag changed (0x2), the model changed (0x4) or everything was
        // invalidated (0x8), but not when only the include changed.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.LoadingState
                    loadingState = viewModel.getLoadingState();
                }

                // Slot 1 is re-registered on each pass, so the listener follows the current
                // LoadingState object and is removed when that is null.
                updateRegistration(1, loadingState);


                // A missing model or boolean leaves viewModelLoadingState false, which maps to
                // GONE.
                if (loadingState != null) {
                    // read viewModel.LoadingState.get()
                    viewModelLoadingState = loadingState.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                // The branch bits go only into the local copy, so they do not persist.
                if(viewModelLoadingState) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.LoadingState.get() ? View.VISIBLE : View.GONE
                loadingStateBooleanViewVISIBLEViewGONE = ((viewModelLoadingState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: LoadingState true gives a VISIBLE loading root, and false gives GONE.
            this.loadingInclude.getRoot().setVisibility(loadingStateBooleanViewVISIBLEViewGONE);
        }
        // The include's bindings are executed after this layout's, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingInclude);
    }
}
