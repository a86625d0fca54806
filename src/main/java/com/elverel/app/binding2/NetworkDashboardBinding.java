package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.app.util.NonSwipeableViewPager;
import com.elverel.genpact.R;

/**
 * Binds a GroupViewModel to the network dashboard, including the included loading row. The dirty
 * bits are 1 for the loading row's binding, 2 for the view model's loading flag, 4 for a new item
 * and 8 for a full rebind.
 */
public class NetworkDashboardBinding extends DashboardBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with every bit set. The invalidateAll at the end of the constructor narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public NetworkDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, so every index cast in the constructor must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NetworkDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2, (ImageButton) bindings[6], (FloatingActionButton) bindings[8], (ConstraintLayout) bindings[1],
                (NonSwipeableViewPager) bindings[7], (LoadingItemBinding) bindings[2], (EditText) bindings[5], (SwipeRefreshLayout) bindings[3],
                (TabLayout) bindings[4]);
        this.rootLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The loading row is included inside the view at index 1 and stored at index 2. The
        // constructor casts that entry to LoadingItemBinding.
        includedLayouts.setIncludes(1, new String[]{"item_loading_xiq"}, new int[]{2}, new int[]{R.layout.item_loading_xiq});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These views are found by id rather than by tag. Each index must match the type it is
        // cast to in the constructor.
        sparseIntArray.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.search_people1, 5);
        sViewsWithIds.put(R.id.action_filter, 6);
        sViewsWithIds.put(R.id.networkViewPager, 7);
        sViewsWithIds.put(R.id.add_group, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The loading row keeps its own dirty state, so it is invalidated here and checked in
        // hasPendingBindings.
        this.loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the row dirty. Any other property id returns false and schedules no
     * rebind.
     */
    private boolean onChangeItemLoadingState(LoadingItemBinding LoadingItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableBoolean viewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemLoadingState((LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (47 != variableId) {
            return false;
        }
        setItem((GroupViewModel) variable);
        return true;
    }

    public void setItem(@Nullable GroupViewModel item) {
        this.mViewModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableBoolean viewModelState;
        int i = 0;
        boolean isLoading = false;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GroupViewModel viewModel = this.mViewModel;
        // Mask 14 covers bits 2, 4 and 8. When only bit 1 is set, visibility is left alone and
        // only executeBindingsOn runs.
        if (!((dirtyFlags & 14) == 0 || viewModel == null)) {
            viewModelState = viewModel.getLoadingState();
        } else {
            viewModelState = null;
        }
        if ((dirtyFlags & 14) != 0) {
            // Registering again on every pass moves the listener to the current view model's
            // observable. If that observable is null, the listener is dropped.
            updateRegistration(1, viewModelState);
            if (viewModelState != null) {
                isLoading = viewModelState.get();
            }
            if ((dirtyFlags & 14) != 0) {
                if (isLoading) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The included loading row is only visible while loading
            if (!isLoading) {
                // 8 is View.GONE, and the initial 0 is View.VISIBLE. A null view model or null
                // state counts as not loading, so the row is hidden.
                i = 8;
            }
            this.loadingItem.getRoot().setVisibility(i);
        }
        executeBindingsOn(this.loadingItem);
    }
}
