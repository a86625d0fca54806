/*
 * Drives a news screen with a filter drawer from two variables. A FilterHandler supplies the
 * select-all label and receives clicks. A CompanyAlertViewModel supplies two ObservableBoolean
 * flags that show or hide the footer and error text views. Setters and observed-field changes set
 * dirty bits under the lock. executeBindings takes and clears those bits, re-reads only the values
 * whose bits are set, re-registers the observables as local fields 0 to 2, and then updates the
 * views. Click listeners are attached only in the full-invalidate pass and are routed through
 * onClick by source id.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class NewsDrawerBinding extends DashboardBinding5 implements com.elverel.app.generated.callback.ClickListener.ClickHandler {

    /**
     * Five views are looked up by id in slots 5 to 9. Slots 0 to 4 hold the root and the four
     * bound text views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout_news, 6);
        sViewsWithIds.put(R.id.recyclerView_companyNews, 7);
        sViewsWithIds.put(R.id.textView_error, 8);
        sViewsWithIds.put(R.id.recyclerView_filter, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListenerTwo;
    /**
     * Both listeners forward to onClick: this one with source 1, which calls toggleSelectAll, and
     * clickListenerTwo with source 2, which calls applyFilters.
     */
    private final View.OnClickListener clickListenerOne;

    public NewsDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields: progress, add-progress and the
        // select-all label. The views follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 3
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.textViewFilterSelect.setTag(null);
        this.errorText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new com.elverel.app.generated.callback.ClickListener(this, 2);
        clickListenerOne = new com.elverel.app.generated.callback.ClickListener(this, 1);
        // The listeners exist before invalidateAll sets 0x20, the bit under which executeBindings
        // attaches them to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 falls inside every mask in executeBindings (0x2c, 0x31, 0x32 and 0x20),
                // so one pass rebuilds the label, both visibilities and the listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 0, which executeBindings registers as item.getProgress(). Bit 0x1
     * reruns the footerText visibility.
     */
    private boolean onChangeItemErrorState(ObservableBoolean ItemErrorState_, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 1, registered as item.getAddProgress(). Bit 0x2 reruns the errorText
     * visibility.
     */
    private boolean onChangeItemLoadingState(ObservableBoolean ItemLoadingState_, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reached for local field 2, the handler's select-all label. Bit 0x4 reruns the textViewFilterSelect
     * label.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle_, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // Dispatches by registration slot. Each cast holds because executeBindings registers only
        // that type in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemErrorState((androidx.databinding.ObservableBoolean) _object, fieldId);
            case 1 :
                return onChangeItemLoadingState((androidx.databinding.ObservableBoolean) _object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) _object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 29 sets the handler and id 84 sets the item; any other id returns false. A value of
        // the wrong type fails its cast.
        if (29 == variableId) {
            setDashboardHandler((com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler) variable);
        }
        else if (84 == variableId) {
            setItem((com.elverel.app.ui.dashboard.company.CompanyAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setDashboardHandler(@Nullable com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler DashboardHandler) {
        this.dashboardHandler = DashboardHandler;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x2c, so a new handler refreshes the select-all label but
            // neither visibility.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setItem(@Nullable com.elverel.app.ui.dashboard.company.CompanyAlertViewModel Item) {
        this.dashboardViewModel = Item;
        synchronized(this) {
            // Bit 0x10 falls in masks 0x31 and 0x32, so a new item re-reads both flags but not the
            // label.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the two ClickListener instances built in the constructor. The
        // handler is read at click time, so a later setDashboardHandler takes effect without
        // re-attaching listeners. With no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler viewModel = this.dashboardHandler;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewmodel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSelectAll();
                }
                break;
            }
            case 2: {
                com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler viewModel = this.dashboardHandler;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewmodel != null
                if (viewModelJavaLangObjectNull) {
                    viewModel.applyFilters();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemLoadingState_ = false;
        boolean itemErrorState_ = false;
        com.elverel.app.ui.dashboard.company.CompanyNewsFragment.FilterHandler viewModel = this.dashboardHandler;
        androidx.databinding.ObservableBoolean itemLoadingState = null;
        androidx.databinding.ObservableBoolean itemErrorState = null;
        java.lang.String viewModelSelectAllLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectAllLabel = null;
        com.elverel.app.ui.dashboard.company.CompanyAlertViewModel item = this.dashboardViewModel;

        // 0x2c is 0x20, 0x8 and 0x4 together: an invalidate, a new handler or a label change. A
        // null handler registers null and leaves the label null, and that null is passed to
        // setText.
        if (((dirtyFlags & 0x2cL) != 0)) {
                if (viewModel != null) {
                    // read viewModel.selectAllLabel
                    viewModelSelectAllLabel = viewModel.getSelectAllLabel();
                }
                updateRegistration(2, viewModelSelectAllLabel);

                if (viewModelSelectAllLabel != null) {
                    // read viewModel.selectAllLabel.get()
                    viewModelSelectAllLabelGet = viewModelSelectAllLabel.get();
                }
        }
        int itemLoadingStateViewVISIBLEViewGONE = 0;
        int itemErrorStateViewVISIBLEViewGONE = 0;

        // 0x33 gathers every bit that can affect either visibility, so item work is skipped
        // entirely when only the handler or the label changed.
        if (((dirtyFlags & 0x33L) != 0)) {


                // This branch reads item.getProgress(), held in itemLoadingState, registers it as
                // local field 0 and drives footerText. Mask 0x31 means an invalidate, a new item
                // or a progress change.
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (item != null) {
                            itemLoadingState = item.getProgress();
                        }
                        updateRegistration(0, itemLoadingState);


                        if (itemLoadingState != null) {
                            // read item.loading.get()
                            itemLoadingState_ = itemLoadingState.get();
                        }
                    // Bits 0x200 and 0x100, like 0x80 and 0x40 below, only mark the branch taken
                    // in the local copy; nothing after reads them.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(itemLoadingState_) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read item.loading.get() ? View.VISIBLE : View.GONE
                    itemLoadingStateViewVISIBLEViewGONE = ((itemLoadingState_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // This branch reads item.getAddProgress() into itemErrorState, registers it as
                // local field 1 and feeds errorText. Example: setItem with add-progress true gives
                // 0x10 & 0x32 nonzero, so errorText becomes VISIBLE. A null item reads false and
                // hides it.
                if (((dirtyFlags & 0x32L) != 0)) {
                        if (item != null) {
                            itemErrorState = item.getAddProgress();
                        }
                        updateRegistration(1, itemErrorState);

                        if (itemErrorState != null) {
                            // read item.error.get()
                            itemErrorState_ = itemErrorState.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(itemErrorState_) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    // read item.error.get() ? View.VISIBLE : View.GONE
                    itemErrorStateViewVISIBLEViewGONE = ((itemErrorState_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only the invalidate bit attaches listeners, so the setters never re-attach them.
        // subtitleText gets source 2 and textViewFilterSelect gets source 1.
        if (((dirtyFlags & 0x20L) != 0)) {
                this.subtitleText.setOnClickListener(this.clickListenerTwo);
                this.textViewFilterSelect.setOnClickListener(this.clickListenerOne);
        }
        if (((dirtyFlags & 0x2cL) != 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFilterSelect, viewModelSelectAllLabelGet);
        }
        if (((dirtyFlags & 0x32L) != 0)) {
                // Views are written only after all reads, and each write is guarded by the same
                // mask as its read, so untouched views keep their state.
                this.errorText.setVisibility(itemErrorStateViewVISIBLEViewGONE);
        }
        if (((dirtyFlags & 0x31L) != 0)) {
                this.footerText.setVisibility(itemLoadingStateViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts at all ones. Field initialisers run after super and before the rest of the
     * constructor body, whose invalidateAll then replaces this value with 0x20.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;
}
