/*
 * Binds a news screen, which has a drawer, two refreshable lists, filter lists and an included
 * loading view, to a NewsPresenter (selectedFilter) and an IndustryViewModel2. Six
 * ObservableBooleans from the view model each switch one view between VISIBLE and GONE, and the
 * presenter's select-all title fills textViewFilterSelect. The include uses observable index 0,
 * and the title and the six flags use indexes 1 to 7. A change in any of these, or in either
 * variable, sets one bit in rebindFlags and requests a rebind. executeBindings copies those bits,
 * re-reads and re-registers only the observables whose masks match, updates their views and then
 * runs the include's bindings.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.industry.DashboardSearchFragment;
import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;

@SuppressWarnings("unchecked")
public class NewsFragmentBinding extends DrawerBinding implements ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots, matching the array size given to mapBindings. The
        // item_loading_xiq include sits in slot 8 under the root in slot 0, which is why
        // bindings[8] is cast to LoadingItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"item_loading_xiq"},
            new int[] {8},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids name views that have no binding expression. They fill slots 9 to 19, after the
        // tagged views in slots 1 to 7 and the include in slot 8.
        sViewsWithIds.put(com.elverel.genpact.R.id.drawer_layout, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.viewFlipper, 10);
        sViewsWithIds.put(com.elverel.genpact.R.id.swipeRefreshLayout_news, 11);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_industryNews, 12);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_loadingNews, 13);
        sViewsWithIds.put(com.elverel.genpact.R.id.swipeRefreshLayout_social, 14);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_industrySocial, 15);
        sViewsWithIds.put(com.elverel.genpact.R.id.radioButton1, 16);
        sViewsWithIds.put(com.elverel.genpact.R.id.radioButton2, 17);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_filter, 18);
        sViewsWithIds.put(com.elverel.genpact.R.id.recyclerView_filterCompanies, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListenerOne;
    private final android.view.View.OnClickListener clickListenerTwo;
    // dirty flag
    private  long rebindFlags = 0xffffffffffffffffL;

    public NewsFragmentBinding(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private NewsFragmentBinding(DataBindingComponent component, android.view.View root, Object[] bindings) {
        // The 8 is the number of observable indexes handled in onFieldChange. Each cast fixes
        // which slot becomes which base-class view, so these indexes have to match the layout's
        // slot order.
        super(component, root, 8
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ViewFlipper) bindings[10]
            );
        // These tagged views were located by mapBindings, so their tags are cleared. setRootTag
        // ties this binding to its root view.
        this.thirdText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup1.setTag(null);
        this.firstText.setTag(null);
        this.textViewFilterSelect.setTag(null);
        this.errorMessage.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new com.elverel.app.generated.callback.ClickListener(this, 1);
        this.clickListenerTwo = new com.elverel.app.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The bits 0x1 to 0x80 follow onFieldChange indexes 0 to 7, 0x100 is selectedFilter, 0x200 is
     * viewModel and 0x400 is a full rebind. Setting 0x400 alone makes every block in
     * executeBindings run, because each of its masks includes 0x400.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                rebindFlags = 0x400L;
        }
                // The include keeps its own flags, so it is invalidated separately. Its bindings
                // run at the end of executeBindings.
                itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rebindFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are all
        // clear.
        if (this.itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 takes the presenter and id 84 the view model, and the setters report the same ids
        // through notifyPropertyChanged. Other ids return false, and a wrong non-null type throws
        // ClassCastException.
        if (29 == variableId) {
            setSelectedFilter((DashboardSearchFragment.NewsPresenter) variable);
        }
        else if (84 == variableId) {
            setViewModel((IndustryViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the slot used in updateRegistration. A true return reports a change that needs
        // a rebind, and an unknown index returns false.
        switch(index) {
            case 0 :
                return onChangeLoadingInclude((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeNewsFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSocialFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLeftFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIndustryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeFilterFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeOtherFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeLoadingInclude(com.elverel.app.binding2.LoadingItemBinding object, int fieldId) {
        // Each handler below follows this pattern for its own bit: any fieldId other than 0 is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // The title bit 0x10 is matched only by the 0x510 mask, so a title change re-reads the
        // text and leaves every visibility unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndustryFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtherFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedFilter(@Nullable DashboardSearchFragment.NewsPresenter selectedFilter) {
        // Bit 0x100 passes the 0x510 mask, so the next pass reads the new presenter's title and
        // moves the index 4 registration to it. 0x100 is outside 0x6ee, so the flag blocks are
        // skipped.
        this.mSelectedFilter = selectedFilter;
        synchronized(this) {
            rebindFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setViewModel(@Nullable IndustryViewModel2 viewModel) {
        // Bit 0x200 is in all six flag masks, so a new view model causes every flag to be re-read
        // and re-registered. The title is not re-read, because 0x200 is outside 0x510.
        this.viewModel = viewModel;
        synchronized(this) {
            rebindFlags |= 0x200L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Any sourceId other than 1 or 2 matches neither case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                DashboardSearchFragment.NewsPresenter presenter = this.mSelectedFilter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // The presenter is read when the tap happens, so one set after binding is still
                // used. With no presenter set, the tap does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.toggleSelectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                DashboardSearchFragment.NewsPresenter presenter = this.mSelectedFilter;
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
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass remain
            // for the next one.
            dirtyFlags = rebindFlags;
            rebindFlags = 0L;
        }
        // localize variables for thread safety
        // selectedFilter
        DashboardSearchFragment.NewsPresenter selectedFilter = mSelectedFilter;
        // viewModel
        IndustryViewModel2 viewModel = this.viewModel;
        // selectedFilter.title.get()
        java.lang.String selectedFilterTitleGet = null;
        // viewModel.newsFlag.get() ? View.VISIBLE : View.GONE
        int viewModelNewsFlagVisibility = 0;
        // viewModel.socialFlag.get() ? View.VISIBLE : View.GONE
        int viewModelSocialFlagVisibility = 0;
        // viewModel.leftFlag.get() ? View.VISIBLE : View.GONE
        int viewModelLeftFlagVisibility = 0;
        // viewModel.industryFlag.get() ? View.VISIBLE : View.GONE
        int viewModelIndustryFlagVisibility = 0;
        // viewModel.filterFlag.get() ? View.VISIBLE : View.GONE
        int viewModelFilterFlagVisibility = 0;
        // viewModel.otherFlag.get() ? View.VISIBLE : View.GONE
        int viewModelOtherFlagVisibility = 0;

        // Example: with only 0x100 set, 0x100 & 0x510 is non-zero, so this block runs. 0x100 &
        // 0x6ee is zero, so the flag blocks below are skipped.
        if ((dirtyFlags & 0x510L) != 0) {
                // selectedFilter.title
                androidx.databinding.ObservableField<java.lang.String> selectedFilterTitle = null;
                if (selectedFilter != null) {
                    selectedFilterTitle = selectedFilter.getSelectAllText();
                }
            // Registering even a null field moves the index 4 listener away from any earlier
            // presenter's title. With no presenter or no title field, the text is set to null.
            updateRegistration(4, selectedFilterTitle);
                if (selectedFilterTitle != null) {
                    selectedFilterTitleGet = selectedFilterTitle.get();
                }
        }
        // 0x6ee joins each flag bit with 0x200 and 0x400, and each inner block tests its own flag
        // plus those two. For example, a newsFlag change sets only 0x2, which passes 0x602 but no
        // other inner mask or 0x510, so only errorMessage is updated.
        if ((dirtyFlags & 0x6eeL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                    // viewModel.newsFlag
                    androidx.databinding.ObservableBoolean viewModelNewsFlag = null;
                    boolean viewModelNewsFlagGet = false;
                    if (viewModel != null) {
                        viewModelNewsFlag = viewModel.getNewsProgress();
                    }
                // Index 1 pairs with onChangeNewsFlag, so later newsFlag changes set bit 0x2. A
                // null view model unregisters it, and the flag reads as false.
                updateRegistration(1, viewModelNewsFlag);
                    if (viewModelNewsFlag != null) {
                        viewModelNewsFlagGet = viewModelNewsFlag.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewModelNewsFlagGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // A false value, including a missing view model or flag, gives GONE, so
                    // errorMessage is removed from the layout instead of keeping its space.
                    viewModelNewsFlagVisibility = ((viewModelNewsFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    // viewModel.socialFlag
                    androidx.databinding.ObservableBoolean viewModelSocialFlag = null;
                    boolean viewModelSocialFlagGet = false;
                    if (viewModel != null) {
                        // This value sets fourthText's visibility under the same 0x604 mask.
                        viewModelSocialFlag = viewModel.getSocialProgress();
                    }
                updateRegistration(2, viewModelSocialFlag);
                    if (viewModelSocialFlag != null) {
                        viewModelSocialFlagGet = viewModelSocialFlag.get();
                    }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelSocialFlagGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelSocialFlagVisibility = ((viewModelSocialFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // viewModel.leftFlag
                    androidx.databinding.ObservableBoolean viewModelLeftFlag = null;
                    boolean viewModelLeftFlagGet = false;
                    if (viewModel != null) {
                        // This value sets thirdText's visibility under the same 0x608 mask.
                        viewModelLeftFlag = viewModel.getSocialLoadMore();
                    }
                updateRegistration(3, viewModelLeftFlag);
                    if (viewModelLeftFlag != null) {
                        viewModelLeftFlagGet = viewModelLeftFlag.get();
                    }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelLeftFlagGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelLeftFlagVisibility = ((viewModelLeftFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    // viewModel.industryFlag
                    androidx.databinding.ObservableBoolean viewModelIndustryFlag = null;
                    boolean viewModelIndustryFlagGet = false;
                    if (viewModel != null) {
                        // This value sets sixthText's visibility under the same 0x620 mask.
                        viewModelIndustryFlag = viewModel.getLoadMoreProgress();
                    }
                updateRegistration(5, viewModelIndustryFlag);
                    if (viewModelIndustryFlag != null) {
                        viewModelIndustryFlagGet = viewModelIndustryFlag.get();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelIndustryFlagGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelIndustryFlagVisibility = ((viewModelIndustryFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    // viewModel.filterFlag
                    androidx.databinding.ObservableBoolean viewModelFilterFlag = null;
                    boolean viewModelFilterFlagGet = false;
                    if (viewModel != null) {
                        viewModelFilterFlag = viewModel.getAddProgress();
                    }
                updateRegistration(6, viewModelFilterFlag);
                    if (viewModelFilterFlag != null) {
                        viewModelFilterFlagGet = viewModelFilterFlag.get();
                    }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelFilterFlagGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelFilterFlagVisibility = ((viewModelFilterFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    // viewModel.otherFlag
                    androidx.databinding.ObservableBoolean viewModelOtherFlag = null;
                    boolean viewModelOtherFlagGet = false;
                    if (viewModel != null) {
                        viewModelOtherFlag = viewModel.getRelatedProgress();
                    }
                updateRegistration(7, viewModelOtherFlag);
                    if (viewModelOtherFlag != null) {
                        viewModelOtherFlagGet = viewModelOtherFlag.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelOtherFlagGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    viewModelOtherFlagVisibility = ((viewModelOtherFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update repeats the mask of its read block, so a view is changed only when its
        // value was just computed. Otherwise the default 0, which equals View.VISIBLE, would show
        // the view.
        if ((dirtyFlags & 0x608L) != 0) {
            this.thirdText.setVisibility(viewModelLeftFlagVisibility);
        }
        // The include's root follows filterFlag, while radioGroup1 below follows otherFlag.
        if ((dirtyFlags & 0x640L) != 0) {
            this.itemLoading.getRoot().setVisibility(viewModelFilterFlagVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.radioGroup1.setVisibility(viewModelOtherFlagVisibility);
        }
        // Listeners are attached only on a full rebind. firstText gets listener two
        // (onTwoClick) and textViewFilterSelect gets listener one (onOneClick).
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstText.setOnClickListener(this.clickListenerTwo);
            this.textViewFilterSelect.setOnClickListener(this.clickListenerOne);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // textViewFilterSelect shows the presenter's title, or null when there is none.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFilterSelect, selectedFilterTitleGet);
        }
        // Example: a newsFlag change that becomes false gives GONE here, while the other five
        // views keep their current state.
        if ((dirtyFlags & 0x602L) != 0) {
            this.errorMessage.setVisibility(viewModelNewsFlagVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.fourthText.setVisibility(viewModelSocialFlagVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.sixthText.setVisibility(viewModelIndustryFlagVisibility);
        }
        // The include's pending bindings run after this layout's views are set, even when none of
        // this binding's bits were dirty.
        executeBindingsOn(this.itemLoading);
    }
}
