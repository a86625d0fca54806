/*
 * Shows or hides an included loading row from a DashboardViewModel's loading flag, alongside a
 * RecyclerView. setItem and invalidateAll set dirty bits. executeBindings reads item.getLoading(),
 * registers it as local field 0 so its changes come back through onFieldChange, and sets the
 * included layout's root to VISIBLE or GONE. It then runs the included binding's own pending work.
 * invalidateAll and hasPendingBindings also reach into the included loadingBinding, so the pair is
 * rebuilt and queried together.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.elverel.app.ui.dashboard.drawer.DashboardViewModel;
import com.elverel.genpact.R;

public class LoadMoreBinding extends ListWithLoadingBinding {

    /**
     * The root, at index 0, includes item_loading_xiq, and its binding lands in slot 1. The
     * RecyclerView is found by id at slot 2.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.setIncludes(0,
                new String[]{"item_loading_xiq"},
                new int[]{1},
                new int[]{R.layout.item_loading_xiq});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView_more, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the loading flag changed, 0x2 the included binding changed, 0x4 a new item and
     * 0x8 a full invalidate. Every bit starts set until invalidateAll narrows them to 0x8.
     */
    private long dirtyFlags = -1L;

    public LoadMoreBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private LoadMoreBinding(DataBindingComponent component, View root, Object[] mapped) {
        // The 2 is the count of locally observed fields, matching the two cases in onFieldChange.
        super(component, root, 2,
                (LoadingItemBinding) mapped[1],
                (androidx.recyclerview.widget.RecyclerView) mapped[2]);
        rootLayout = (ConstraintLayout) mapped[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean itemState = false;
        int itemViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean item_loading_ = null;

        com.elverel.app.ui.dashboard.drawer.DashboardViewModel item = this.dashboardItem;

        // Mask 0xd is 0x1, 0x4 and 0x8 together: a flag change, a new item or an invalidate
        // re-reads the flag, but bit 0x2 alone does not. Example: setItem with loading true gives
        // dirty 0x4, the flag reads true and the row becomes VISIBLE. A null item registers null,
        // reads false and hides the row.
        if ((dirty & 0xdL) != 0) {
            if (item != null) {
                // read item.loading
                item_loading_ = item.getLoading();
            }
            // Registering on every pass moves observation to whichever ObservableBoolean the
            // current item returns.
            updateRegistration(0, item_loading_);
            if (item_loading_ != null) {
                // read item.loading.get()
                itemState = item_loading_.get();
            }
            // Bits 0x20 and 0x10 only record the branch taken in this local copy; no later check
            // reads them.
            if ((dirty & 0xdL) != 0) {
                if (itemState) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
            // itemViewVISIBLEViewGONE value if item_loading_ true = visible
            itemViewVISIBLEViewGONE = itemState ? View.VISIBLE : View.GONE;
        }

        if ((dirty & 0xdL) != 0) {
            this.loadingBinding.getRoot().setVisibility(itemViewVISIBLEViewGONE);
        }

        // Runs on every pass, whatever the dirty bits, so the included binding flushes its own
        // dirty state in the same pass.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so its views are rebound too.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own bits are zero.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeItemState(ObservableBoolean state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is outside the 0xd mask, so it only keeps hasPendingBindings true until the next
     * pass clears the bits.
     */
    private boolean onChangeLoadingBinding(LoadingItemBinding loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemState((ObservableBoolean) _object, fieldId);
            case 1:
                return onChangeLoadingBinding((LoadingItemBinding) _object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 45 is taken. Other ids return false, and a value of the wrong type fails the
        // cast to DashboardViewModel.
        if (45 == variableId) {
            setItem((DashboardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DashboardViewModel item) {
        this.dashboardItem = item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
