/*
 * Drives a company statistics screen. It switches between the scrollable content and an included
 * loading layout according to the view model's loading flag, and it wires two cards to navigation
 * calls on the view model. mDirtyFlags keeps bit 0x1 for the included layout, 0x2 for the loading
 * observable, 0x8 for the view model and 0x10 for a full refresh. Setters and change callbacks
 * only set bits and request a rebind; executeBindings reads and clears the bits under the lock,
 * updates the affected views and then lets the included layout run its own pending bindings.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.elverel.app.model.CompanyFinance;
import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.CompanyStatsViewModel;
import com.elverel.genpact.R;

public class DashboardStatsBinding extends DashboardBinding3 implements ClickListener.ClickHandler {

    /**
     * The table is sized for the 21 binding slots. The entry for the root view (index 0) puts the
     * item_loading_xiq layout into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"},
                new int[]{4},
                new int[]{R.layout.item_loading_xiq});

        // Views found by resource id rather than by binding tag fill slots 5 through 20.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.recyclerView_stats, 5);

        sViewsWithIds.put(R.id.layoutDailyRange, 6);

        sViewsWithIds.put(R.id.textView_dailyRange, 7);

        sViewsWithIds.put(R.id.textView1, 8);

        sViewsWithIds.put(R.id.chart_dailyRange, 9);

        sViewsWithIds.put(R.id.layoutAnnualRange, 10);

        sViewsWithIds.put(R.id.textView_annualRange, 11);

        sViewsWithIds.put(R.id.textView2, 12);

        sViewsWithIds.put(R.id.chart_annualRange, 13);

        sViewsWithIds.put(R.id.textView_value1, 14);

        sViewsWithIds.put(R.id.textView_label1, 15);

        sViewsWithIds.put(R.id.textView_value2, 16);

        sViewsWithIds.put(R.id.textView_label2, 17);

        sViewsWithIds.put(R.id.textView_secFileing, 18);

        sViewsWithIds.put(R.id.textView_value3, 19);

        sViewsWithIds.put(R.id.textView_label3, 20);

    }

    private final ConstraintLayout mRootLayout;

    private final NestedScrollView mScrollContainer;

    /**
     * The two callbacks carry source ids 1 and 2, and both arrive in onClick with that id.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    private long mDirtyFlags;

    public DashboardStatsBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));

    }

    private DashboardStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 is the count of observed local fields: slot 0 is the included loading binding and
        // slot 1 the loading ObservableBoolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (LineChart) bindings[13],

                (LineChart) bindings[9], (CardView) bindings[10],

                (CardView) bindings[6], (LoadingItemBinding) bindings[4],

                (RecyclerView) bindings[5], (TextView) bindings[8],

                (TextView) bindings[12], (TextView) bindings[11],

                (CardView) bindings[3], (TextView) bindings[7],

                (TextView) bindings[15], (TextView) bindings[17],

                (TextView) bindings[20], (CardView) bindings[2],

                (CardView) bindings[18], (ImageView) bindings[14],

                (ImageView) bindings[16], (ImageView) bindings[19]);

        this.mDirtyFlags = -1;

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        this.mScrollContainer = (NestedScrollView) bindings[1];

        this.mScrollContainer.setTag(null);

        this.cardThird.setTag(null);

        this.cardFourth.setTag(null);

        setRootTag(root);

        this.mCallback1 = new ClickListener(this, 1);

        this.mCallback2 = new ClickListener(this, 2);

        // invalidateAll replaces the all-bits start value with 0x10, so the first pass installs
        // the click listeners and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x10L;
        }

        // The included binding is invalidated as well, so a full refresh here also refreshes the
        // loading layout's views.
        this.stateMain.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work inside the included layout counts as pending here, because executeBindings
        // forwards to it.
        if (this.stateMain.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,

                                    int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeLoading((LoadingItemBinding) object,

                        fieldId);

            case 1:

                return onChangeViewModelStatus(

                        (ObservableBoolean) object,

                        fieldId);

        }

        return false;
    }

    private boolean onChangeLoading(LoadingItemBinding loading, int fieldId) {

        // Field id 0 is the whole-object change notification. Other ids return false, and no
        // rebind follows.
        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 0x1 is outside the 0x1a and 0x10 masks in executeBindings, so a change in the
            // included layout alone updates no view here; the forwarded executeBindingsOn handles
            // it.
            mDirtyFlags |= 0x1L;
        }

        return true;
    }

    private boolean onChangeViewModelStatus(ObservableBoolean

                                                    viewModelStatus, int fieldId) {

        if (fieldId != 0) {

            return false;
        }

        synchronized (this) {
            // Bit 0x2 is inside the 0x1a mask, so a flip of the loading flag makes the next pass
            // recompute both visibilities.
            mDirtyFlags |= 0x2L;
        }

        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Ids 73 and 84 are accepted; every other id returns false.
        if (73 == variableId) {

            setStats((CompanyFinance) variable);

        } else if (84 == variableId) {

            setViewModel((CompanyStatsViewModel) variable);

        } else {

            variableSet = false;
        }

        return variableSet;
    }

    public void setStats(CompanyFinance Stats) {
    }

    public void setViewModel(CompanyStatsViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x8 makes the next pass call getLoading again and move the slot-1 registration
            // to the new view model's observable.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(84);

        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {

        // Source id 1 is the listener set on cardFourth and id 2 the one set on cardThird. Without
        // a view model, a click does nothing.
        switch (sourceId) {

            case 1: {

                CompanyStatsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel)

                        != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.openRankings();
                }

                break;
            }

            case 2: {

                CompanyStatsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel)

                        != (null);

                if (viewModelJavaLangObjectNull) {

                    viewModel.openCompanies();
                }

                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        boolean viewModelStatusGet = false;

        CompanyStatsViewModel viewModel = this.viewModel;

        int viewModelStatusGetScrollContainerAndroidViewViewGoneViewVISIBLE = 0;

        int AndroidViewViewGoneViewVISIBLEViewModelStatusGet = 0;

        ObservableBoolean viewModelStatus = null;

        // 0x1a: the loading status, the view model or everything changed
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {

                // With a null view model, viewModelStatus stays null, and the flag below keeps its
                // default of false.
                viewModelStatus = viewModel.getLoading();
            }

            // This registers the current observable in slot 1 in place of any earlier one, so
            // later flips of the loading flag reach onChangeViewModelStatus; with null, nothing is
            // observed.
            this.updateRegistration(1, viewModelStatus);

            if (viewModelStatus != null) {

                viewModelStatusGet = viewModelStatus.get();
            }

            // Bits 0x20 to 0x100 only record the chosen branch in the local copy and are not read
            // again in this method.
            if (viewModelStatusGet) {

                dirtyFlags |= 0x40L;

                dirtyFlags |= 0x100L;

            } else {

                dirtyFlags |= 0x20L;

                dirtyFlags |= 0x80L;

            }

            // while loading the content is hidden and the loading view shown
            viewModelStatusGetScrollContainerAndroidViewViewGoneViewVISIBLE

                    = viewModelStatusGet ? View.GONE : View.VISIBLE;

            // With no view model or a false flag, viewModelStatusGet stays false, so the scroll
            // container becomes VISIBLE and the loading layout GONE.
            AndroidViewViewGoneViewVISIBLEViewModelStatusGet

                    = viewModelStatusGet ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            this.mScrollContainer

                    .setVisibility(viewModelStatusGetScrollContainerAndroidViewViewGoneViewVISIBLE);

            this.stateMain.getRoot()

                    .setVisibility(AndroidViewViewGoneViewVISIBLEViewModelStatusGet);
        }

        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor always triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardThird.setOnClickListener(mCallback2);

            this.cardFourth.setOnClickListener(mCallback1);
        }

        // This runs after this layout's own view updates and executes whatever the included layout
        // has pending.
        executeBindingsOn(this.stateMain);
    }

}
