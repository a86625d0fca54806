/*
 * Drives two visibilities on a swipe-to-refresh list screen with a header text. The included
 * loading layout follows NewsViewModel.getPrimaryLoading, and the title text follows
 * getSecondaryLoading. The loading layout is a nested binding from item_loading_xiq, and
 * invalidation, execution and pending checks are passed down to it. Each trigger sets its own
 * dirtyFlags bit and requests a rebind: 0x1 for the nested layout, 0x2 for primary loading, 0x4
 * for secondary loading, 0x8 for a new view model and 0x10 for full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.detail.NewsViewModel;
import com.elverel.genpact.R;

public class WidgetDetailBinding2 extends SwipeListHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    private WidgetDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observable slots: 0 for the nested binding, 1 for primary loading
        // and 2 for secondary loading.
        super(bindingComponent, root, 3, (LoadingItemBinding)bindings[2], (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3], (TextView)bindings[1]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    public WidgetDetailBinding2(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    static {
        includedLayouts = new IncludedLayouts(5);
        // The root includes item_loading_xiq, whose binding fills slot 2 of five; slots 3 and 4
        // come from viewIdMap.
        includedLayouts.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{2}, new int[]{R.layout.item_loading_xiq});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefreshLayout, 3);
        viewIdMap.put(R.id.recyclerView_widgetDetail, 4);
    }

    private boolean onChangeItemLoading(final LoadingItemBinding itemLoading, final int DATA_CHANGED) {
        // Only a fieldId of 0 marks the binding dirty; other ids return false.
        if (DATA_CHANGED != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeWidgetState(final ObservableBoolean widgetState, final int DATA_CHANGED) {
        if (DATA_CHANGED != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    private boolean onChangeDetailLoadingState(final ObservableBoolean detailLoadingState, final int DATA_CHANGED) {
        if (DATA_CHANGED != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which lies inside both masks 0x1A and 0x1C, so a full pass refreshes
            // both views.
            this.dirtyFlags = 16L;
        }
        // The nested binding is invalidated too, so a full refresh reaches the included layout.
        this.loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots 1 and 2 match the updateRegistration calls in executeBindings; slot 0 is for the
        // nested binding.
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemLoading((LoadingItemBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeDetailLoadingState((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onChangeWidgetState((ObservableBoolean)object, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            this.setViewModel((NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final NewsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in both masks, so a new view model re-reads and re-registers both
            // observables.
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the setters' lock keeps any bit set during the
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewsViewModel viewModel = this.viewModel;
        int detailLoadingVisibility = 0;
        int widgetVisibility = 0;
        // 0x1E is every bit except the nested layout's 0x1, so a change only inside the included
        // layout skips both recomputations.
        if ((dirtyFlags & 0x1EL) != 0x0L) {
            // Mask 0x1A is 0x2 | 0x8 | 0x10: primary loading changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                final ObservableBoolean detailLoadingState = (viewModel != null) ? viewModel.getPrimaryLoading() : null;
                // Moves the slot 1 listener to the current observable, or drops it when there is
                // none, so the previous view model's flag stops triggering rebinds.
                this.updateRegistration(1, detailLoadingState);
                final boolean isDetailLoading = (detailLoadingState != null) ? detailLoadingState.get() : false;
                if ((dirtyFlags & 0x1AL) != 0x0L) {
                    if (isDetailLoading) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // 0 is VISIBLE and 8 is GONE. For example, primary loading true shows the loading
                // layout, while false or a null view model hides it.
                detailLoadingVisibility = (isDetailLoading ? 0 : 8);
            }
            // Mask 0x1C is 0x4 | 0x8 | 0x10, the same triggers with the secondary loading bit in
            // place of the primary one.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                final ObservableBoolean widgetState = (viewModel != null) ? viewModel.getSecondaryLoading() : null;
                this.updateRegistration(2, widgetState);
                final boolean isLoading = (widgetState != null) ? widgetState.get() : false;
                if ((dirtyFlags & 0x1CL) != 0x0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The title text is shown while secondary loading is true and gone otherwise.
                widgetVisibility = (isLoading ? 0 : 8);
            }
        }
        // Each view is written only under its own mask, so a change in one observable leaves the
        // other view untouched.
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.loadingItem.getRoot().setVisibility(detailLoadingVisibility);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.titleText.setVisibility(widgetVisibility);
        }
        // Runs on every pass after this binding's own work, so the nested layout's pending changes
        // are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so a flush is not skipped while the
        // child still needs binding.
        return this.loadingItem.hasPendingBindings();
    }
}
