/*
 * Binds a usage screen from three inputs: Usage plan data drives the texts and decides which
 * containers show for enterprise and other users, a view model's loading flag swaps the usage
 * container for an included loading layout, and an action handler receives clicks. Each setter
 * sets its own dirty bit, and a listener registered on the loading ObservableBoolean sets another
 * through onFieldChange. executeBindings uses masks so that only the groups touched are refreshed,
 * then runs the included binding. The click callbacks read the current handler and data when the
 * click arrives, so they need no rebinding.
 */
package com.elverel.app.binding2;

import android.view.View;

import com.elverel.app.model.UsagePerson;

public class UsagePlanBinding extends UsageBindingBase implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized for the 24 binding slots; the container at slot 10 hosts the
        // included loading layout, whose binding occupies slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(10, 
            new String[] {"item_loading_xiq"},
            new int[] {11},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 23 are views with ids only; they are passed to the base constructor and not
        // updated by executeBindings.
        sViewsWithIds.put(com.elverel.genpact.R.id.guideline, 12);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView1, 13);
        sViewsWithIds.put(com.elverel.genpact.R.id.cardView1, 14);
        sViewsWithIds.put(com.elverel.genpact.R.id.cardView2, 15);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_Limit, 16);
        sViewsWithIds.put(com.elverel.genpact.R.id.cardView3, 17);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_Remaining, 18);
        sViewsWithIds.put(com.elverel.genpact.R.id.circularProfileChart, 19);
        sViewsWithIds.put(com.elverel.genpact.R.id.color1, 20);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_chartViewed, 21);
        sViewsWithIds.put(com.elverel.genpact.R.id.color2, 22);
        sViewsWithIds.put(com.elverel.genpact.R.id.textView_chartRemaining, 23);
    }
    /**
     * Bits: 0x1 loading include changed, 0x2 loading flag changed, 0x4 action handler, 0x8 view
     * model, 0x10 plan data, 0x20 full invalidation; higher bits are set only on the local copy
     * during a pass.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout usageContainer;
    private final androidx.constraintlayout.widget.ConstraintLayout upgradeContainer;
    private final android.widget.TextView userTypeText;
    private final androidx.constraintlayout.widget.ConstraintLayout planContainer;
    private final android.widget.TextView bundlesText;
    // click listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public UsagePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UsagePlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the included loading binding and 1 for
        // the view model's loading flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.elverel.app.ui.usage.CircularRingChart) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usageContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.usageContainer.setTag(null);
        this.upgradeContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.upgradeContainer.setTag(null);
        this.userTypeText = (android.widget.TextView) bindings[3];
        this.userTypeText.setTag(null);
        this.planContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.planContainer.setTag(null);
        this.bundlesText = (android.widget.TextView) bindings[8];
        this.bundlesText.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.elverel.app.generated.callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the 0x2a and 0x30 masks and alone opens the listener
                // block, so this one bit rebinds every group.
                mDirtyFlags = 0x20L;
        }
        // Cascades to the included loading binding so its views are refreshed as well.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for bindings waits
        // for both.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Three ids are accepted; any other returns false.
        if (13 == variableId) {
            setActionHandler((com.elverel.app.ui.usage.UsageChartFragment.ActionHandler) variable);
        }
        else if (80 == variableId) {
            setViewModel((com.elverel.app.ui.usage.UsageViewModel) variable);
        }
        else if (79 == variableId) {
            setPlanData((com.elverel.app.model.Usage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(com.elverel.app.ui.usage.UsageChartFragment.ActionHandler ActionHandler) {
        // Bit 0x4 is in no mask of executeBindings, because onClick reads this field at click
        // time, so a new handler works without touching any views.
        this.mChartData = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 opens the 0x30 group: user type texts, visibilities, limit and remaining values.
     */
    public void setPlanData(com.elverel.app.model.Usage planData) {
        this.mData = planData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public void setViewModel(com.elverel.app.ui.usage.UsageViewModel viewModel) {
        // Bit 0x8 is in the 0x2a mask, so a new view model re-reads its loading flag and moves the
        // listener registration to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeUsageStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(com.elverel.app.binding2.LoadingItemBinding LoadingItem, int fieldId) {
        // Only field id 0 marks a change and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUsageStatus(androidx.databinding.ObservableBoolean UsageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in the 0x2a mask, so a flip of the loading flag reruns the visibility
                    // block on the next pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.usage.UsageViewModel viewModel = mViewModel;
        com.elverel.app.model.Usage planData = mData;
        androidx.databinding.ObservableBoolean viewModelProgressView = null;
        int viewModelProgressViewVISIBLEViewModelProgressViewGONE = 0;
        int viewModelProgressViewINVISIBLEUsageContainerViewVISIBLE = 0;
        java.lang.String dataViewLimitText = null;
        boolean viewModelProgressViewGet = false;
        java.lang.String dataViewLimit = null;
        int dataUserTypeEnterpriseViewVISIBLEViewGONE = 0;
        java.lang.String dataRemaining = null;
        int dataUserTypeEnterpriseViewGONEViewVISIBLE = 0;
        int dataProfileDetailsNotEmptyViewVISIBLEViewGONE = 0;
        java.lang.String dataRemainingText = null;
        boolean dataUserTypeEnterprise = false;
        java.lang.String dataUserType = null;
        boolean dataProfileDetailsNotEmpty = false;
        java.lang.String dataUserTypeFreeActionText = null;
        boolean dataUserTypeFree = false;
        java.util.List<UsagePerson> dataProfileDetails = null;

        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressView
                    viewModelProgressView = viewModel.getLoading();
                }
                // Points observed slot 1 at the current observable, so its changes come back
                // through onFieldChange as local field 1.
                updateRegistration(1, viewModelProgressView);

                if (viewModelProgressView != null) {
                    viewModelProgressViewGet = viewModelProgressView.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                // Loading true makes the usage container INVISIBLE, keeping its space, and the
                // loading layout VISIBLE; false shows the container and makes the loading layout
                // GONE. A null view model or observable counts as not loading.
                if(viewModelProgressViewGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // progressView ? View.VISIBLE : View.GONE
            viewModelProgressViewVISIBLEViewModelProgressViewGONE = ((viewModelProgressViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // progressView ? View.INVISIBLE : View.VISIBLE
            viewModelProgressViewINVISIBLEUsageContainerViewVISIBLE = ((viewModelProgressViewGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (planData != null) {
                    dataViewLimit = planData.getViewLimit();
                    dataUserType = planData.getUserType();
                    dataRemaining = planData.getRemaining();
                    dataProfileDetails = planData.getProfileDetails();
                }

                // Both values get a trailing space; a null value prints as "null ", and remaining
                // "5" becomes "5 ".
                dataRemainingText = (dataRemaining) + (" ");
                dataViewLimitText = (dataViewLimit) + (" ");
                // A null user type leaves both flags false, so it is treated as neither enterprise
                // nor free: bundle text and visible action views.
                if (dataUserType != null) {
                    // Exact, case-sensitive match, so a lower-case "enterprise" counts as a
                    // non-enterprise user.
                    dataUserTypeEnterprise = dataUserType.equals("ENTERPRISE");
                    dataUserTypeFree = dataUserType.equals("FREE");
                }
            if((dirtyFlags & 0x30L) != 0) {
                // Trace: with "FREE", enterprise is false, so the action button, card and plan
                // container are VISIBLE, the bundles text is GONE, and the button reads
                // upgradeToPremium; with "ENTERPRISE" those three are GONE and the bundles text is
                // VISIBLE.
                if(dataUserTypeEnterprise) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(dataUserTypeFree) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // A null list counts as size 0, which hides the title text.
            int dataProfileDetailsSize = (dataProfileDetails) != null ? dataProfileDetails.size() : 0;
            // userType == "ENTERPRISE" ? View.VISIBLE : View.GONE
            dataUserTypeEnterpriseViewVISIBLEViewGONE = ((dataUserTypeEnterprise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // userType == "ENTERPRISE" ? View.GONE : View.VISIBLE
            dataUserTypeEnterpriseViewGONEViewVISIBLE = ((dataUserTypeEnterprise) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // free users are offered the premium upgrade, all others bundles
            dataUserTypeFreeActionText = ((dataUserTypeFree) ? (this.actionButton.getResources().getString(com.elverel.genpact.R.string.upgradeToPremium)) : (this.actionButton.getResources().getString(com.elverel.genpact.R.string.buyBundles)));
            dataProfileDetailsNotEmpty = (dataProfileDetailsSize) > (0);
            if((dirtyFlags & 0x30L) != 0) {
                if(dataProfileDetailsNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // profileDetails.size() > 0 ? View.VISIBLE : View.GONE
            dataProfileDetailsNotEmptyViewVISIBLEViewGONE = ((dataProfileDetailsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on full invalidation because the two callback objects are
        // fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, dataUserTypeFreeActionText);
            this.actionButton.setVisibility(dataUserTypeEnterpriseViewGONEViewVISIBLE);
            this.cardView.setVisibility(dataUserTypeEnterpriseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userTypeText, dataUserType);
            this.planContainer.setVisibility(dataUserTypeEnterpriseViewGONEViewVISIBLE);
            this.bundlesText.setVisibility(dataUserTypeEnterpriseViewVISIBLEViewGONE);
            // The title text, which is also the target of click 2, is shown only when the plan has
            // at least one profile detail.
            this.titleText.setVisibility(dataProfileDetailsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, dataViewLimitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, dataRemainingText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Applied whenever the view model, its loading flag or the whole binding changed.
            this.usageContainer.setVisibility(viewModelProgressViewINVISIBLEUsageContainerViewVISIBLE);
            this.loadingInclude.getRoot().setVisibility(viewModelProgressViewVISIBLEViewModelProgressViewGONE);
        }
        // Runs the included binding after this one's views, so its pending changes land in the
        // same pass.
        executeBindingsOn(loadingInclude);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ClickListener objects built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // planData
                com.elverel.app.model.Usage planData = mData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;
                // actionHandler
                com.elverel.app.ui.usage.UsageChartFragment.ActionHandler actionHandler = mChartData;
                // planData != null
                boolean planDataJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                planDataJavaLangObjectNull = (planData) != (null);
                // Both handler and plan data are required, since the bundle request passes the
                // plan's user type; a click with either one null does nothing.
                if ((actionHandlerJavaLangObjectNull) && (planDataJavaLangObjectNull)) {


                    actionHandler.openProfileBundles(planData.getUserType());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionHandler
                com.elverel.app.ui.usage.UsageChartFragment.ActionHandler actionHandler = mChartData;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;


                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                // Only the handler is needed here; without one the click is ignored.
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.openUsageDetails();
                }
                break;
            }
        }
    }
}
