/*
 * Sets the visibility of an included loading layout on a swipe-to-refresh list screen from the
 * ObservableBoolean that IndustryViewModel2.getAddProgress returns. The loading layout is a nested
 * binding inflated from item_loading_xiq. This binding passes invalidation, execution and pending
 * checks down to it. The bits are 0x1 for the nested layout, 0x2 for the progress observable, 0x4
 * for a new view model and 0x8 for full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverel.app.ui.dashboard.industry.IndustryViewModel2;
import com.elverel.genpact.R;

public class IndustryDetailBinding  extends SwipeListBinding{
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    private IndustryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the nested binding made for the included layout, not a plain view.
        super(bindingComponent, root, 2, (LoadingItemBinding)bindings[1], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public IndustryDetailBinding(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    static {
        includedLayouts = new IncludedLayouts(4);
        // Declares that the root, index 0, includes item_loading_xiq, whose binding goes into slot
        // 1 of the four.
        includedLayouts.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{1}, new int[]{R.layout.item_loading_xiq});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefreshLayout_news, 2);
        viewIdMap.put(R.id.recyclerView_industryDetail, 3);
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

    private boolean onChangeLoadingState(final ObservableBoolean loadingState, final int DATA_CHANGED) {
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
            this.dirtyFlags = 8L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the included
        // layout.
        this.loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 1 is the observable registered in executeBindings, and slot 0 is for the nested
        // binding.
        switch (localFieldId) {
            case 0: {
                return this.onChangeItemLoading((LoadingItemBinding)object, fieldId);
            }
            case 1: {
                return this.onChangeLoadingState((ObservableBoolean)object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            this.setViewModel((IndustryViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final IndustryViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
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
        final IndustryViewModel2 viewModel = this.viewModel;
        int n = 0;
        // Mask 0xE is 0x2 | 0x4 | 0x8; bit 0x1 alone, from the nested layout, does not re-read the
        // flag.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            final ObservableBoolean loadingState = (viewModel != null) ? viewModel.getAddProgress() : null;
            // Moves the slot 1 listener to the current observable, or drops it when there is none,
            // so the previous view model's flag no longer triggers rebinds.
            this.updateRegistration(1, loadingState);

            final boolean isLoading = (loadingState != null) ? loadingState.get() : false;
            if ((dirtyFlags & 0xEL) != 0x0L) {
                if (isLoading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0 is VISIBLE and 8 is GONE. The loading layout shows while the flag is true and is
            // removed from layout otherwise, including when the view model is null.
            n = (isLoading ? 0 : 8);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.loadingItem.getRoot().setVisibility(n);
        }
        // Runs on every pass after this binding's own work, so pending changes in the nested
        // layout are applied in the same pass.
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
