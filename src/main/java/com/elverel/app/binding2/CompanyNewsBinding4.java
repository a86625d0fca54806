/*
 * Shows or hides the title and count text views of a list screen, driven by two observable
 * booleans on an ExecutiveInfoViewModel. Setting the view model, or a change in either observable,
 * sets a dirtyFlags bit and requests a rebind. executeBindings then re-reads only the affected
 * observable, re-registers its listener and sets one view's visibility. The bits are 0x1 for the
 * progress indicator, 0x2 for the loading indicator, 0x4 for a new view model and 0x8 for full
 * invalidation. The count text follows the progress indicator and the title text follows the
 * loading indicator; each view is visible when its flag is true and gone otherwise.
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

import com.elverel.app.ui.profile.ExecutiveInfoViewModel;
import com.elverel.genpact.R;

public class CompanyNewsBinding4 extends ListWithCountsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    private CompanyNewsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for the progress indicator and slot 1 for
        // the loading indicator, matching onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView)bindings[4], (SwipeRefreshLayout)bindings[3], (TextView)bindings[1], (TextView)bindings[2]);
        this.dirtyFlags = -1L;//this sets the binding to be dirty for the first time
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.countText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public CompanyNewsBinding4(DataBindingComponent bindingComponent, android.view.View root) {
        // viewIdMap sends the swipe refresh layout to slot 3 and the recycler view to slot 4;
        // slots 1 and 2 hold the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipeRefreshLayout_news, 3);
        viewIdMap.put(R.id.recyclerView_companyNews, 4);
    }


    private boolean onChangeLoadingState(final ObservableBoolean loadingState, final int DATA_CHANGED) {
        // Only a fieldId of 0 marks the binding dirty; any other field id returns false and causes
        // no rebind.
        if (DATA_CHANGED != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeCompanyState(final ObservableBoolean companyState, final int DATA_CHANGED) {
        if (DATA_CHANGED != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which lies inside both masks 0xD and 0xE, so a full pass refreshes
            // both views.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These slot numbers match the updateRegistration calls in executeBindings, so a progress
        // change arrives as slot 0 and a loading change as slot 1.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCompanyState((ObservableBoolean)object, fieldId);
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
            this.setViewModel((ExecutiveInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ExecutiveInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new view model re-reads and re-registers both
            // observables.
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the setters' lock keeps any bit set during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ExecutiveInfoViewModel viewModel = this.viewModel;
        int companyVisibility = 0;
        int count = 0;
        // 0xF is the union of all four bits.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD is 0x1 | 0x4 | 0x8: the progress indicator changed, a new view model was
            // set, or everything was invalidated. A change only in the loading indicator (0x2)
            // skips this block.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                final ObservableBoolean companyState = (viewModel != null) ? viewModel.getProgressIndicator() : null;
                // Moves the slot 0 listener onto the current observable, or removes it when there
                // is none, so the previous view model's flag stops triggering rebinds.
                this.updateRegistration(0, companyState);
                final boolean isCounting = (companyState != null) ? companyState.get() : false;
                if ((dirtyFlags & 0xDL) != 0x0L) {
                    if (isCounting) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // 0 is VISIBLE and 8 is GONE. A true progress indicator shows the count text; a
                // false one or a missing view model hides it.
                count = (isCounting ? 0 : 8);
            }
            // Mask 0xE is 0x2 | 0x4 | 0x8, the same triggers as above with the loading bit in
            // place of the progress bit.
            if ((dirtyFlags & 0xEL) != 0x0L) {
                final ObservableBoolean loadingState = (viewModel != null) ? viewModel.getLoadingIndicator() : null;
                this.updateRegistration(1, loadingState);
                final boolean companyLoading = (loadingState != null) ? loadingState.get() : false;
                if ((dirtyFlags & 0xEL) != 0x0L) {
                    if (companyLoading) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                companyVisibility = (companyLoading ? 0 : 8);
            }
        }
        // Each view is written only under its own mask, so a change in one observable leaves the
        // other view untouched.
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.titleText.setVisibility(companyVisibility);
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            this.countText.setVisibility(count);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }
}
