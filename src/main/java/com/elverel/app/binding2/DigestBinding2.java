package com.elverel.app.binding2;

import android.view.View;

import com.elverel.genpact.R;

/**
 * Binds the digest dashboard. Loading and refreshing drive view visibility; FilterActions drives
 * the select-all label and the two click actions.
 */
public class DigestBinding2 extends com.elverel.app.binding2.DigestDashboardBinding implements com.elverel.app.generated.callback.ClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Capacity 12 covers indices 0 to 11; the loading include sits inside view 1
        // (mboundView1), not the root, at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_loading_xiq"}, new int[]{5}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.tabs_main, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout_digest, 9);
        sViewsWithIds.put(R.id.recyclerView_digest, 10);
        sViewsWithIds.put(R.id.recyclerView_filter, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public DigestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DigestBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 for the loading include, 1 loading, 2 refreshing, 3
        // selectAllLabel.
        super(bindingComponent, root, 4
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.elverel.app.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidate bit and lies in every mask below, so a full invalidate
            // refreshes all bound values and reattaches the listeners.
            mDirtyFlags = 0x80L;
        }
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
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids: 25 is viewModel, 13 is digestHandler, 29 is filters; other ids return
        // false.
        if (25 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.digest.DigestViewModel) variable);
        } else if (13 == variableId) {
            setDigestHandler((com.elverel.app.ui.dashboard.digest.DigestFragment.Noop) variable);
        } else if (29 == variableId) {
            setFilters((com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.dashboard.digest.DigestViewModel ViewModel) {
        this.digestViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x92 and 0x94 but not 0xc8, so a new view model leaves the label
            // untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Accepts the handler so setVariable returns true for id 13, but stores and binds nothing.
     */
    @Override
    public void setDigestHandler(com.elverel.app.ui.dashboard.digest.DigestFragment.Noop DigestHandler) {
    }

    @Override
    public void setFilters(com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions DigestItemViewModel) {
        this.filters = DigestItemViewModel;
        synchronized (this) {
            // 0x40 lies only in mask 0xc8, so a new FilterActions re-reads only the select-all
            // label.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeDigestEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFilterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(com.elverel.app.binding2.LoadingItemBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDigestEnabled(androidx.databinding.ObservableBoolean DigestEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterEnabled(androidx.databinding.ObservableBoolean FilterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // fieldId 0 covers ObservableField.set, the only change tracked here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes made during the bind schedule another
            // pass.
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.dashboard.digest.DigestViewModel viewModel = this.digestViewModel;
        androidx.databinding.ObservableField<java.lang.String> titleValue = null;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions itemViewModel = this.filters;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int toolbarIncludeRootVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingBoolean = false;
        boolean viewModelRefreshingBoolean = false;
        int titleTextVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String titleValueGet = null;

        // 0x96 = invalidate 0x80 | view model 0x10 | refreshing 0x4 | loading 0x2.
        if ((dirtyFlags & 0x96L) != 0) {


            // 0x92 covers a loading change, a replaced view model, or a full invalidate.
            if ((dirtyFlags & 0x92L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBoolean = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModelLoadingBoolean) {
                        // 0x200 marks loading true, 0x100 marks it false.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                toolbarIncludeRootVisibilityViewVISIBLEViewGONE = ((viewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x94 covers a refreshing change, a replaced view model, or a full invalidate.
            if ((dirtyFlags & 0x94L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingBoolean = viewModelRefreshing.get();
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModelRefreshingBoolean) {
                        // 0x800 marks refreshing true, 0x400 marks it false.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.refreshing.get() ? View.VISIBLE : View.GONE
                titleTextVisibilityViewVISIBLEViewGONE = ((viewModelRefreshingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0xc8 = invalidate 0x80 | item view model 0x40 | label 0x8.
        if ((dirtyFlags & 0xc8L) != 0) {


            if (itemViewModel != null) {
                // read itemViewModel.selectAllLabel
                titleValue = itemViewModel.getSelectAllLabel();
            }
            // Slot 3 tracks the current label observable, or null when there is no item view
            // model.
            updateRegistration(3, titleValue);


            if (titleValue != null) {
                // read itemViewModel.selectAllLabel.get()
                titleValueGet = titleValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x92L) != 0) {

            // The include root is visible only while loading is true; null gives GONE.
            this.toolbarInclude.getRoot().setVisibility(toolbarIncludeRootVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // titleText visibility follows refreshing, not loading.
            this.titleText.setVisibility(titleTextVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listeners depend on no variable, so they are set only on a full invalidate.
            this.dateText.setOnClickListener(mCallback2);
            this.countText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The select-all label is written into countText; the value is null when the item view
            // model or label is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, titleValueGet);
        }
        // Binds the include after this binding's views in the same pass.
        executeBindingsOn(toolbarInclude);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions itemViewModel = this.filters;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull1 = false;
        // itemViewModel
        com.elverel.app.ui.dashboard.digest.DigestFragment.FilterActions itemViewModel1 = this.filters;

        // Both branches read filters once into locals, so a concurrent setter cannot
        // null it between the check and the call. A null model ignores the click.
        switch (sourceId) {
            case 1: {


                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {

                    itemViewModel.toggleSelectAll();
                }
                break;
            }
            case 2: {


                itemViewModelJavaLangObjectNull1 = (itemViewModel1) != (null);
                if (itemViewModelJavaLangObjectNull1) {

                    itemViewModel1.applyFilters();
                }
                break;
            }
        }
    }
}
