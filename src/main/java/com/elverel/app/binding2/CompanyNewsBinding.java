/*
 * Binds a search view model's two observable flags to view visibility: loading drives the root of
 * toolbarBinding and loadingMore drives emptyText. setViewModel, invalidateAll or an observable's
 * change callback sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-reads only the parts whose bits are set, re-registers listeners on the
 * observables it read, and applies View.VISIBLE or View.GONE. toolbarBinding is invalidated,
 * checked for pending work and executed together with this binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.elverel.genpact.R;

public class CompanyNewsBinding extends SearchListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five-slot include table says the root at index 0 holds one item_loading_xiq include
        // whose binding is stored at bindings[2]. The constructor passes that binding to the
        // superclass as a LoadingItemBinding.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{2}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 3);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public CompanyNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-element array from layout tags, the include
        // table and the id map. The private constructor casts each slot by index, so those indices
        // must stay in step with the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (LoadingItemBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits rather than ORing them in. 0x10 lies inside both masks used
            // by executeBindings (0x1a and 0x1c), so the next pass recomputes both visibilities.
            mDirtyFlags = 0x10L;
        }
        // toolbarBinding keeps its own dirty bits, so without this call its views would not be
        // refreshed by a full invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 1 is viewModel.loading and
        // slot 2 is viewModel.loadingMore. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onLoadingIncludeChanged((LoadingItemBinding) object, fieldId);
            case 1:
                return onListStateChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onSearchStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingIncludeChanged(LoadingItemBinding loadingBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onListStateChanged(ObservableBoolean ListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies inside mask 0x1a but not 0x1c, so a change to loading alone
                // refreshes only the toolbarBinding root.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchStateChanged(ObservableBoolean SearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies inside 0x1c only, so a change to loadingMore alone refreshes only
                // emptyText.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing happen in one locked step. A change reported while the views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.search.SearchViewModel viewModel = this.viewModel;
        int loadingBindingLoadingGetViewVISIBLEViewGONE = 0;
        int loadingMoreGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingMoreGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingMore = null;
        boolean viewModelLoadingGet = false;

        // 0x1e is the union of both masks. Example: after setViewModel only 0x8 is set, and both
        // 0x8 & 0x1a and 0x8 & 0x1c are non-zero, so both observables are read. After a
        // loading-only change, 0x2 & 0x1c is 0 and the loadingMore branch is skipped.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.loading
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                updateRegistration(1, viewModelLoading);


                // read viewModel.loading.get()
                viewModelLoadingGet = (viewModelLoading != null) ? viewModelLoading.get() : false;

                if ((dirtyFlags & 0x1aL) != 0) {
                    // With no view model, or a null observable, the flag stays false and the view
                    // is set to GONE rather than left alone.
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                loadingBindingLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.loadingMore
                viewModelLoadingMore = (viewModel != null) ? viewModel.getLoadingMore() : null;
                updateRegistration(2, viewModelLoadingMore);


                // read viewModel.loadingMore.get()
                viewModelLoadingMoreGet = (viewModelLoadingMore != null) ? viewModelLoadingMore.get() : false;

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelLoadingMoreGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.loadingMore.get() ? View.VISIBLE : View.GONE
                loadingMoreGetViewVISIBLEViewGONE = ((viewModelLoadingMoreGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            this.toolbarBinding.getRoot().setVisibility(loadingBindingLoadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyText.setVisibility(loadingMoreGetViewVISIBLEViewGONE);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 84 is accepted; any other id returns false. A non-null value of another
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        // generated id of the bound variable
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.ui.search.SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 falls in both masks, so assigning a view model, or null, recomputes both
            // visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): loadingBinding
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.loadingMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.loadingMore.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.loadingMore.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
