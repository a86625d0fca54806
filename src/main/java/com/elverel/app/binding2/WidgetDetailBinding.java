/*
 * Binds a dashboard widget detail screen that has a filter drawer. A filter-actions object
 * supplies the select-all label and receives clicks, and a view model's two loading flags drive
 * the visibility of the included loading layout and of footerText. Setters store a value, set a
 * dirty bit and request a rebind. executeBindings reads and clears the bits, re-registers the
 * observables it reads, and updates only the views whose mask matches. Observable changes come
 * through onFieldChange under local ids 0 to 3, each becoming its own dirty bit so only the
 * dependent view is rebound.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.detail.DashboardViewModel;
import com.elverel.app.ui.dashboard.detail.WidgetDetailFragment;
import com.elverel.genpact.R;

public class WidgetDetailBinding extends DashboardDrawerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final View.OnClickListener callback1;
    @NonNull
    private final View.OnClickListener callback2;
    // dirty bits: 0x1 unselect-all label, 0x2 loadingItem, 0x4 filter state, 0x8 detail state,
    // 0x10 dashboardItem, 0x20 viewModel, 0x40 full rebind
    private long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The include sits at index 1, the content layout, and its binding lands in slot 5.
        includedLayouts.setIncludes(1, new String[]{"item_loading_xiq"}, new int[]{5}, new int[]{R.layout.item_loading_xiq});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.drawer_layout, 6);
        sparseViewIds.put(R.id.swipeRefreshLayout, 7);
        sparseViewIds.put(R.id.recyclerView_widgetDetail, 8);
        sparseViewIds.put(R.id.recyclerView_filter, 9);
    }

    public WidgetDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
    }

    private WidgetDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable ids: 0 is the label, 1 the loading layout, and 2 and 3 the two view
        // model flags, as dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
                , (LoadingItemBinding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.textViewFilterSelect.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new ClickListener(this, 2);
        callback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The included loading layout has its own dirty bits and is invalidated alongside, so the
        // full rebind reaches it.
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Ids 29 and 84 are accepted. The view model is stored in mViewModel, which
        // executeBindings reads.
        if (29 == variableId) {
            setDashboardItem((WidgetDetailFragment.FilterActions) variableValue);
        } else if (84 == variableId) {
            setFilterViewModel((DashboardViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable WidgetDetailFragment.FilterActions DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setFilterViewModel(@Nullable DashboardViewModel FilterViewModel) {
        this.mViewModel = FilterViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Both cases act on the filter-actions object, not the view model; if that object is
            // null, the click does nothing.
            case 1: {
                // localize variables for thread safety
                // dashboardItem != null
                boolean ViewModelJavaLangObjectNull = false;
                // dashboardItem
                WidgetDetailFragment.FilterActions ViewModel = mDashboardItem;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.toggleSelectAll();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dashboardItem != null
                boolean ViewModelJavaLangObjectNull = false;
                // dashboardItem
                WidgetDetailFragment.FilterActions ViewModel = mDashboardItem;


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.applyFilter();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so bits set by a concurrent setter or observable
            // cause a further pass.
            this.dirtyFlags = 0;
        }
        // field variables
        final com.elverel.app.ui.dashboard.detail.DashboardViewModel viewModel = this.mViewModel;
        final com.elverel.app.ui.dashboard.detail.WidgetDetailFragment.FilterActions dashboardItem = this.mDashboardItem;
        java.lang.String dashboardItemUnselectAllLabelGet = null;
        boolean viewModelFilterStateGet = false;
        boolean viewModelDetailStateGet = false;

        // Mask 0x51 is 0x1 (label value changed), 0x10 (actions object replaced) or 0x40. The
        // label is re-registered at id 0, so replacing the object moves the observer to the new
        // label.
        if ((dirtyFlags & 0x51L) != 0) {
            final ObservableField<String> dashboardItemUnselectAllLabel = ((dashboardItem != null) ?
                    dashboardItem.getUnselectAllLabel() : null);
            // observable value use
            updateRegistration(0, dashboardItemUnselectAllLabel);
            dashboardItemUnselectAllLabelGet = (dashboardItemUnselectAllLabel != null) ? dashboardItemUnselectAllLabel.get() : null;
        }
        // The outer mask 0x6c covers both flag bits plus 0x20 and 0x40, and the inner masks split
        // it: 0x64 for the filter flag (bit 0x4) and 0x68 for the detail flag (bit 0x8). A change
        // to only the detail flag sets 0x8 and skips the filter block.
        if ((dirtyFlags & 0x6cL) != 0) {
            if ((dirtyFlags & 0x64L) != 0) {
                final ObservableBoolean viewModelFilterState = ((viewModel != null) ? viewModel.getPrimaryLoading() : null);
                updateRegistration(2, viewModelFilterState);
                // A null view model or flag reads as false, which hides the loading layout; the
                // detail flag below follows the same rule for footerText.
                viewModelFilterStateGet = (viewModelFilterState != null) ? viewModelFilterState.get() : false;

                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelFilterStateGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                final ObservableBoolean viewModelDetailState = ((viewModel != null) ? viewModel.getSecondaryLoading() : null);
                updateRegistration(3, viewModelDetailState);
                viewModelDetailStateGet = (viewModelDetailState != null) ? viewModelDetailState.get() : false;

                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModelDetailStateGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFilterSelect, dashboardItemUnselectAllLabelGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached once, on full rebind: titleText applies the filter and
            // textViewFilterSelect toggles select-all.
            this.titleText.setOnClickListener(callback1);
            this.textViewFilterSelect.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loadingItem.getRoot().setVisibility((viewModelFilterStateGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.footerText.setVisibility((viewModelDetailStateGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Bound last, so the included layout is processed after this pass has set its root
        // visibility.
        ViewDataBinding.executeBindingsOn(loadingItem);
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LoadingItemBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterState(ObservableBoolean FilterState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailState(ObservableBoolean DetailState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the observable registered under it, and the helper sets that
        // source's own bit; for example, id 3 sets 0x8, which mask 0x68 reruns for footerText.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLoading((LoadingItemBinding) object, fieldId);
            case 2:
                return onChangeFilterState((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDetailState((ObservableBoolean) object, fieldId);
        }
        return false;
    }
}
