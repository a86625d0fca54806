/*
 * Binds a search screen to a SearchViewModel and shows an included loading item while the view
 * model's loading flag is true. setSearchViewModel and changes to that flag set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the flag, sets the include's
 * visibility and runs the include's own pending bindings. invalidateAll and hasPendingBindings
 * also reach into the include, so refreshing or querying this binding covers both.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.genpact.R;

public class SearchFragmentBinding extends SearchBinding4 {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // The 11 slots match the bindings array. The layout in slot 1 includes item_loading_xiq,
        // whose binding is placed in slot 2 and handed to the base as the LoadingItemBinding.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(1,
                new String[]{"item_loading_xiq"},
                new int[]{2},
                new int[]{R.layout.item_loading_xiq});
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 3 to 10, and slots 0 and 1 are the two enclosing layouts.
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.searchView, 4);
        VIEW_IDS.put(R.id.recyclerView_search, 5);
        VIEW_IDS.put(R.id.group_hint, 6);
        VIEW_IDS.put(R.id.imageView_search, 7);
        VIEW_IDS.put(R.id.textView_tutorialTitle, 8);
        VIEW_IDS.put(R.id.textView_tutorialText1, 9);
        VIEW_IDS.put(R.id.textView_tutorialText2, 10);
    }

    private final CoordinatorLayout rootCoordinatorLayout;
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 include changed, 0x2 loading flag changed, 0x4 new view model, 0x8 full refresh.
     * Bits 0x10 and 0x20 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SearchFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                INCLUDES, VIEW_IDS));
    }

    private SearchFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (Group) bindings[6],
                (ImageView) bindings[7],
                (LoadingItemBinding) bindings[2],
                (RecyclerView) bindings[5],
                (SearchView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (Toolbar) bindings[3]
        );
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately for its
        // views to be redrawn as well.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 84 is the only variable accepted here. Other ids return false, and a value that is
        // not a SearchViewModel fails the cast.
        if (84 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearchViewModel(SearchViewModel SearchViewModel) {
        this.viewModel = SearchViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeViewModelState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 is outside mask 0xe, so a change in the include does not recompute the visibility.
     * The include's views are refreshed through executeBindingsOn instead.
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
     * Slot 1 is registered on searchViewModel.getLoading(). Bit 0x2 re-runs the include's
     * visibility.
     */
    private boolean onChangeViewModelState(ObservableBoolean ViewModelState, int fieldId) {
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
        int viewModelStateViewVISIBLEViewGONE = 0;
        com.elverel.app.ui.search.SearchViewModel searchViewModel = viewModel;
        androidx.databinding.ObservableBoolean viewModelState = null;

        // 0xe = 0x8 | 0x4 | 0x2. With no view model, slot 1 is registered with null and the flag
        // reads as false, so the include is hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            if (searchViewModel != null) {
                // read searchViewModel.loading
                viewModelState = searchViewModel.getLoading();
            }
            updateRegistration(1, viewModelState);

            boolean viewModelStateGet = false;
            if (viewModelState != null) {
                // read searchViewModel.loading.get()
                viewModelStateGet = viewModelState.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelStateGet
                        ? 0x20L
                        : 0x10L;
            }
            // For example, getLoading() holding true gives VISIBLE, and false gives GONE.
            viewModelStateViewVISIBLEViewGONE = viewModelStateGet
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        // the included loading item is only shown while loading
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbarInclude.getRoot().setVisibility(viewModelStateViewVISIBLEViewGONE);
        }
        // This runs after the visibility update, so the include's own bindings are refreshed in
        // the same pass.
        executeBindingsOn(toolbarInclude);
    }
}
