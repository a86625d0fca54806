/*
 * Binds a layout with an app bar, action views and a list to a GroupViewModel, and shows an
 * included loading item while the view model's loading state is true. setCreateViewModel and
 * changes to that ObservableBoolean set bits in mDirtyFlags and request a rebind. executeBindings
 * then sets the include's visibility and runs the include's own bindings. invalidateAll and
 * hasPendingBindings also act on the include, so it is refreshed and counted together with this
 * binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.genpact.R;

public class SelectActionsBinding extends AppBarBinding2 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0, the root layout, includes item_loading_xiq, and that binding lands in slot 1 of
        // the 11-entry bindings array.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(0,
                new String[]{"item_loading_xiq"},
                new int[]{1},
                new int[]{R.layout.item_loading_xiq});
        VIEW_IDS = new SparseIntArray();
        // Views found by id fill slots 2 to 10.
        VIEW_IDS.put(R.id.appBarLayout, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.cancel_action, 4);
        VIEW_IDS.put(R.id.create_group_title, 5);
        VIEW_IDS.put(R.id.create_action, 6);
        VIEW_IDS.put(R.id.select_action, 7);
        VIEW_IDS.put(R.id.view1, 8);
        VIEW_IDS.put(R.id.unselect_action, 9);
        VIEW_IDS.put(R.id.recyclerView_filter_network, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 include changed, 0x2 loading state changed, 0x4 new view model, 0x8 full refresh.
     * Starting at -1 leaves every bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public SelectActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                INCLUDES, VIEW_IDS));
    }

    private SelectActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (AppBarLayout) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (LoadingItemBinding) bindings[1],
                (RecyclerView) bindings[10],
                (TextView) bindings[7],
                (Toolbar) bindings[3],
                (TextView) bindings[9],
                (View) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include tracks its own dirty state, so it has to be invalidated separately for its
        // views to be redrawn.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here, because executeBindings runs it through
        // executeBindingsOn.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 is the only variable accepted here. Other ids return false, and a value of another
        // type fails the cast.
        if (47 == variableId) {
            setCreateViewModel((com.elverel.app.ui.dashboard.groups.GroupViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCreateViewModel(com.elverel.app.ui.dashboard.groups.GroupViewModel CreateViewModel) {
        // The GroupViewModel is kept in viewModel, which executeBindings reads.
        this.viewModel = CreateViewModel;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xe, so the next pass re-reads the loading state from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeSelectionState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 lies outside mask 0xe, so a change in the include leaves the visibility as it is.
     */
    private boolean onChangeLoading(LoadingItemBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered on viewModel.getLoadingState(). Bit 0x2 re-runs the include's
     * visibility.
     */
    private boolean onChangeSelectionState(ObservableBoolean selectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectionStateViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean selectionState = null;
        // A local copy keeps the view model fixed for the whole pass, even if setCreateViewModel
        // runs meanwhile.
        com.elverel.app.ui.dashboard.groups.GroupViewModel viewModel = this.viewModel;
        boolean selectionStateGet = false;

        // 0xe = 0x8 | 0x4 | 0x2. With no view model, slot 1 is registered with null, which drops
        // any earlier observer, and the state reads as false, so the include is hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingState
                selectionState = viewModel.getLoadingState();
            }
            updateRegistration(1, selectionState);

            if ((dirtyFlags & 0xeL) != 0) {
                if (selectionState != null) {
                    // read viewModel.loadingState.get()
                    selectionStateGet = selectionState.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // Bits 0x10 and 0x20 record which side was taken, on the local copy only.
                    dirtyFlags |= selectionStateGet ? 0x20L : 0x10L;
                }
                // For example, getLoadingState() holding true gives VISIBLE, and false gives GONE.
                if (selectionStateGet == false) {
                    selectionStateViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                    selectionStateViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarInclude.getRoot().setVisibility(selectionStateViewVISIBLEViewGONE);
        }
        // This runs after the visibility update, so the include's own bindings are refreshed
        // within the same pass.
        executeBindingsOn(toolbarInclude);
    }
}
