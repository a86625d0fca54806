/*
 * Connects a layout holding a swipe-refresh list, an empty-state text and an included loading row
 * to a SearchViewModel. mapBindings fills an array of views by slot index, the private constructor
 * hands them to the base class, and invalidateAll queues the first pass. Setting the view model,
 * or a change in either of its two observable flags, sets bits in dirtyFlags. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. The
 * loading row's visibility follows getLoading(), textEmpty's visibility follows getLoadingMore(),
 * and the included binding is invalidated, checked and executed together with this one.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.search.SearchViewModel;
import com.elverel.genpact.R;

public class CompanyNewsBinding2 extends CompanyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in all; the loading row layout is included inside the root (slot 0),
        // and its binding lands in slot 2, which the constructor casts to LoadingItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"item_loading_xiq"},
            new int[]{2},
            new int[]{R.layout.item_loading_xiq});
        // These views are found by id rather than by tag: the refresh layout goes to slot 3 and
        // the list to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 3);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Bit map: 0x1 included loading binding, 0x2 getLoading() flag, 0x4 getLoadingMore() flag, 0x8
     * view model set, 0x10 full refresh. It is only touched inside synchronized(this), because
     * setters and observable callbacks can run on other threads while executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public CompanyNewsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens on, one for each case in
        // onFieldChange.
        super(
            bindingComponent,
            root,
            3,
            (LoadingItemBinding) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[4],
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3],
            (android.widget.TextView) bindings[1]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the list and refresh layout
        // were found by id, so they are not touched.
        this.rootView.setTag(null);
        this.textEmpty.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single full-refresh bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks 0x1a and 0x1c, so the next pass recomputes both
            // visibilities.
            dirtyFlags = 0x10L;
        }
        // Invalidates the included row too, so a full refresh redraws it as well.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(LoadingItemBinding ToolbarInclude, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, so only that id marks the slot
        // dirty; returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNewsState(ObservableBoolean NewsState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberState(ObservableBoolean MemberState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 for getLoading() and 2 for
        // getLoadingMore(); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeNewsState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMemberState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 84 is accepted; for any other id the method returns false, so the
        // caller knows nothing was set.
        if (84 == variableId) {
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(SearchViewModel SearchViewModel) {
        this.viewModel = SearchViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock; a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean newsState = null;
        androidx.databinding.ObservableBoolean memberState = null;
        int stateStateViewGONEViewVISIBLE = 0;
        com.elverel.app.ui.search.SearchViewModel searchViewModel = viewModel;
        int memberStateStateViewGONEViewGONEViewVISIBLE = 0;
        boolean newsStateGet = false;
        boolean localMemberStateStateInt2VISIBLEInt0GONE1 = false;

        // 0x1e is the union of both masks below, so a pass caused only by the included binding
        // (0x1) skips all view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


                // 0x1a = 0x2 | 0x8 | 0x10. Example: if only getLoadingMore() fires, the flags are
                // 0x4, and 0x4 & 0x1a = 0, so this block is skipped.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (searchViewModel != null) {
                            newsState = searchViewModel.getLoading();
                        }
                        // Listens on slot 1 to the observable just read, so its later set() calls
                        // reach onChangeNewsState and set 0x2.
                        updateRegistration(1, newsState);


                        // A null view model or a null observable counts as false, which hides the
                        // row.
                        newsStateGet = newsState != null ? newsState.get() : false;
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(newsStateGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        stateStateViewGONEViewVISIBLE = newsStateGet ? View.VISIBLE : View.GONE;
                }
                // 0x1c = 0x4 | 0x8 | 0x10, so a change to getLoading() alone (0x2) leaves
                // textEmpty untouched.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (searchViewModel != null) {
                            memberState = searchViewModel.getLoadingMore();
                        }
                        updateRegistration(2, memberState);


                        localMemberStateStateInt2VISIBLEInt0GONE1 = memberState != null ? memberState.get() : false;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(localMemberStateStateInt2VISIBLEInt0GONE1) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // Example: getLoadingMore() true gives View.VISIBLE for textEmpty; false
                        // or null gives View.GONE.
                        memberStateStateViewGONEViewGONEViewVISIBLE = localMemberStateStateInt2VISIBLEInt0GONE1 ? View.VISIBLE : View.GONE;
                }

        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Applied only under the same mask that computed the value, so the default 0 is never
            // written when that block was skipped.
            this.loadingInclude.getRoot().setVisibility(stateStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textEmpty.setVisibility(memberStateStateViewGONEViewGONEViewVISIBLE);
        }
        // Runs the included row's own pending bindings in the same pass, after this binding's
        // updates.
        executeBindingsOn(loadingInclude);
    }
}
