/*
 * Binds a widget detail screen with a filter drawer to two variables, a FilterController presenter
 * and a StoriesViewModel. It drives the loading visibility of views, the subtitle text and two
 * click actions. Five observable slots and the two variable setters each own one bit of a dirty
 * mask. executeBindings reads, re-registers and converts only the observables whose bits, or whose
 * owning variable's bits, are set. Click listeners created in the constructor route through
 * onClick by source id to the presenter. The included loading binding is invalidated, checked and
 * executed along with this one.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The ClickHandler implementation is what lets the ClickListener instances built in the
 * constructor call back into onClick with their source id.
 */
public class FragmentWidgetDetailBinding extends DashboardDrawerBindingBase implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. Here the include sits under the view at index 1, not the root, and its
        // binding goes into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"item_loading_xiq"},
            new int[] {7},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        // The slot numbers assigned here are the indices the constructor casts, so any change must
        // be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.drawer_layout, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_widgetDetail, 10);
        sViewsWithIds.put(com.elverel.genpact.R.id.radioGroup1, 11);
        sViewsWithIds.put(com.elverel.genpact.R.id.radioButton2, 12);
        sViewsWithIds.put(com.elverel.genpact.R.id.radioButton1, 13);
        sViewsWithIds.put(com.elverel.genpact.R.id.group_companyFilter, 14);
        sViewsWithIds.put(com.elverel.genpact.R.id.cardView_search, 15);
        sViewsWithIds.put(com.elverel.genpact.R.id.editText_searchCompany, 16);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_filter_companies, 17);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_filter, 18);
    }
    /**
     * The two listener fields are created once in the constructor and attached to views only
     * during a full-invalidation pass.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 include, 0x2 widget-loading boolean, 0x4 company-loading boolean, 0x8 presenter
     * label, 0x10 loading-more boolean, 0x20 presenter replaced, 0x40 view model replaced, 0x80
     * full invalidation. The initial -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentWidgetDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentWidgetDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 5 is the number of local observable slots, which matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 and 1 are the two ConstraintLayouts held locally. Slot 1 is the parent of the
        // loading include.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback14 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        // The ids 1 and 2 given to these listeners are the sourceId values that onClick switches
        // on.
        mCallback15 = new com.elverel.app.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone reaches every update block, because each guard mask (0xa8,
                // 0xc2, 0xc4, 0xd0) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so it rebinds in the same pass.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this mask or the include still has work.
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
        // 29 is the presenter id and 84 the view model id. Any other id returns false.
        if (29 == variableId) {
            setPresenter((com.elverel.app.ui.dashboard.notifications.NotificationsFragment.FilterController) variable);
        }
        else if (84 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.notifications.StoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.elverel.app.ui.dashboard.notifications.NotificationsFragment.FilterController Presenter) {
        // Setting the presenter marks 0x20, which falls only inside the label mask 0xa8, so the
        // label is re-read while the loading states are not.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Setting the view model marks 0x40, which is inside 0xc2, 0xc4 and 0xd0, so all three loading
     * observables are re-read and re-registered.
     */
    public void setViewModel(@Nullable com.elverel.app.ui.dashboard.notifications.StoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2 and 4 are view model booleans and slot 3 is the presenter's label. Each maps
        // to its own dirty bit, 0x2, 0x4, 0x8 or 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsWidgetDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsCompanyDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWidgetDataLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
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
    private boolean onChangeViewModelIsWidgetDataLoading(androidx.databinding.ObservableBoolean ViewModelIsWidgetDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCompanyDataLoading(androidx.databinding.ObservableBoolean ViewModelIsCompanyDataLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLabel(androidx.databinding.ObservableField<java.lang.String> PresenterLabel, int fieldId) {
        // The label's value change (fieldId 0) sets 0x8, so only the subtitle text block rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWidgetDataLoadingMore(androidx.databinding.ObservableBoolean ViewModelIsWidgetDataLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so updates that arrive during this
            // pass set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.dashboard.notifications.NotificationsFragment.FilterController presenter = mPresenter;
        com.elverel.app.ui.dashboard.notifications.StoriesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> presenterLabel = null;
        java.lang.String presenterLabelGet = null;
        androidx.databinding.ObservableBoolean viewModelIsWidgetDataLoading = null;
        boolean viewModelIsWidgetDataLoadingGet = false;
        int viewModelIsWidgetDataLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsWidgetDataLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsCompanyDataLoading = null;
        boolean viewModelIsCompanyDataLoadingGet = false;
        int viewModelIsCompanyDataLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsWidgetDataLoadingMore = null;
        boolean viewModelIsWidgetDataLoadingMoreBooleanView = false;
        int viewModelIsWidgetDataLoadingMoreBooleanViewVISIBLEViewGONE = 0;

        // 0xa8 is 0x80|0x20|0x8: full invalidation, a new presenter or a label change. A null
        // presenter or label leaves the text null.
        if ((dirtyFlags & 0xa8L) != 0) {



                if (presenter != null) {
                    // read presenter.Label
                    presenterLabel = presenter.getLabel();
                }

                // Slot 3 is re-registered each pass so the listener follows the current
                // presenter's label field.
                updateRegistration(3, presenterLabel);


                if (presenterLabel != null) {
                    // read presenter.Label.get()
                    presenterLabelGet = presenterLabel.get();
                }
        }
        // 0xd6 joins the three loading sub-masks below, so the model-related work is skipped
        // entirely when only the presenter, label or include changed.
        if ((dirtyFlags & 0xd6L) != 0) {
            // 0xc2 is 0x80|0x40|0x2: full invalidation, a new model or a change to the
            // widget-loading flag.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.IsWidgetDataLoading
                    viewModelIsWidgetDataLoading = viewModel.getIsLoadingFeed();
                }

                // Slot 1 is registered on the ObservableBoolean returned by getIsLoadingFeed.
                updateRegistration(1, viewModelIsWidgetDataLoading);


                if (viewModelIsWidgetDataLoading != null) {
                    // read viewModel.IsWidgetDataLoading.get()
                    viewModelIsWidgetDataLoadingGet = viewModelIsWidgetDataLoading.get();
                }
                // The branch bits are set only on the local copy and do not carry into
                // mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsWidgetDataLoadingGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read viewModel.IsWidgetDataLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsWidgetDataLoadingViewGONEViewVISIBLE = ((viewModelIsWidgetDataLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.IsWidgetDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsWidgetDataLoadingViewVISIBLEViewGONE = ((viewModelIsWidgetDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc4 is 0x80|0x40|0x4. This block also reads getIsLoadingFeed, so slot 2 ends up
            // registered on the same object as slot 1.
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.IsCompanyDataLoading
                    viewModelIsCompanyDataLoading = viewModel.getIsLoadingFeed();
                }

                // Because both slots watch the same boolean, one change to it sets both 0x2 and
                // 0x4, and both blocks run.
                updateRegistration(2, viewModelIsCompanyDataLoading);


                if (viewModelIsCompanyDataLoading != null) {
                    // read viewModel.IsCompanyDataLoading.get()
                    viewModelIsCompanyDataLoadingGet = viewModelIsCompanyDataLoading.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsCompanyDataLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.IsCompanyDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsCompanyDataLoadingViewVISIBLEViewGONE = ((viewModelIsCompanyDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is 0x80|0x40|0x10: full invalidation, a new model or a change to the
            // loading-more flag.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.IsWidgetDataLoadingMore
                    viewModelIsWidgetDataLoadingMore = viewModel.getIsLoadingMore();
                }

                // Slot 4 follows the current getIsLoadingMore boolean; a null model or boolean
                // leaves the progress bar GONE.
                updateRegistration(4, viewModelIsWidgetDataLoadingMore);


                if (viewModelIsWidgetDataLoadingMore != null) {
                    // read viewModel.IsWidgetDataLoadingMore.get()
                    viewModelIsWidgetDataLoadingMoreBooleanView = viewModelIsWidgetDataLoadingMore.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsWidgetDataLoadingMoreBooleanView) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.IsWidgetDataLoadingMore.get() ? View.VISIBLE : View.GONE
                viewModelIsWidgetDataLoadingMoreBooleanViewVISIBLEViewGONE = ((viewModelIsWidgetDataLoadingMoreBooleanView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Example: loading true gives a VISIBLE loading root and a GONE titleText; false gives
            // the reverse.
            this.loadingInclude.getRoot().setVisibility(viewModelIsWidgetDataLoadingViewVISIBLEViewGONE);
            this.titleText.setVisibility(viewModelIsWidgetDataLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The progress bar is VISIBLE only while the loading-more flag is true.
            this.progressBar.setVisibility(viewModelIsWidgetDataLoadingMoreBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on full invalidation, and invalidateAll in the
            // constructor guarantees at least one such pass.
            this.countText.setOnClickListener(mCallback15);
            this.subtitleText.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // The text is set from the presenter's label, which stays null when the presenter or
            // label is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterLabelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // This runs after the 0xc2 block, so when both blocks fire in one pass, titleText
            // keeps the visibility set here.
            this.titleText.setVisibility(viewModelIsCompanyDataLoadingViewVISIBLEViewGONE);
        }
        // The include's bindings are executed last, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the two ClickListener instances: 1 is attached to subtitleText
        // and 2 to countText.
        switch(sourceId) {
            // A click on subtitleText calls toggleSelectAll, and does nothing while no presenter
            // is set.
            case 1: {
                // presenter
                com.elverel.app.ui.dashboard.notifications.NotificationsFragment.FilterController presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toggleSelectAll();
                }
                break;
            }
            // A click on countText calls applyFilters; with a null presenter the click is ignored.
            case 2: {
                // presenter
                com.elverel.app.ui.dashboard.notifications.NotificationsFragment.FilterController presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.applyFilters();
                }
                break;
            }
        }
    }
}
