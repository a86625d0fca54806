/*
 * Connects a CompanyInfoViewModel to the executives search layout. A click on the cancel image
 * reaches onClick through a ClickListener, and the loading layout is shown or hidden from an
 * observed ObservableBoolean. Setters and observer callbacks only OR bits into dirtyFlags.
 * executeBindings then copies and clears those bits, re-registers the observable, applies
 * visibility and runs the included binding's own pass, which also shares this binding's
 * invalidation and pending checks.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.dashboard.company.CompanyInfoViewModel;
import com.elverel.genpact.R;

/**
 * Binds a CompanyInfoViewModel. Clicking imageViewCancel calls navigateBack, and the included loading
 * layout's visibility follows viewModel.getLoading(). Dirty bits: 0x1 child binding, 0x2 observed
 * ObservableBoolean, 0x4 viewModel, 0x8 full invalidation.
 */
public class ExecutivesSearchBindingImpl extends ExecutivesSearchBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the root in slot 0 includes item_loading_xiq, whose binding goes into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0
                , new String[]{"item_loading_xiq"}
                , new int[]{2}
                , new int[]{R.layout.item_loading_xiq});
        // Views with no expressions map to slots 3 to 5; the cancel image in slot 1 is not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_search, 3);
        sViewsWithIds.put(R.id.editText_search, 4);
        sViewsWithIds.put(R.id.recyclerView_executives, 5);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x8.
     */
    private long dirtyFlags = -1;

    public ExecutivesSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private ExecutivesSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slot 0 to the included binding and slot 1 to the
        // loading ObservableBoolean, the indexes that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (CardView) bindings[3]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (LoadingItemBinding) bindings[2]
                , (RecyclerView) bindings[5]
        );

        this.imageViewCancel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the first pass attaches it.
        clickListener = new ClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object ref, int id) {
        // Any other index returns false, so the change does not mark this binding dirty.
        switch (index) {
            case 0:
                return onLoadingChanged((LoadingItemBinding) ref, id);
            case 1:
                return onStateChanged((androidx.databinding.ObservableBoolean) ref, id);
        }
        return false;
    }

    private boolean onLoadingChanged(LoadingItemBinding ref, int id) {
        // Only a change reported with field id 0 marks this dirty; other ids are ignored.
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(ObservableBoolean ref, int id) {
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes both the 0xe and 0x8 tests, so the next pass reattaches the click
            // listener and reapplies visibility; the child binding is invalidated as well.
            dirtyFlags = 0x8L;
        }
        this.loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work left.
        if (this.loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 84 is the only accepted variable; a value that is not a CompanyInfoViewModel throws
        // ClassCastException.
        if (84 == variableId) {
            setViewModel((CompanyInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4 so the next pass rereads getLoading from the new model; a null model hides the
     * loading layout.
     */
    public void setViewModel(CompanyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // viewId is not checked, since only one listener is created; with no model the click does
        // nothing.
        final CompanyInfoViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
        if (viewModelJavaLangObjectNull) {
            viewModel.navigateBack();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change made during the pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ivarVisible = 0;
        androidx.databinding.ObservableBoolean loading = null;
        com.elverel.app.ui.dashboard.company.CompanyInfoViewModel viewModel = this.viewModel;
        boolean stateJ = false;


        // 0xe covers a loading change, a new model or a full invalidation; a change in the child
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


            // read viewModel.getLoading()
            loading = viewModel != null ? viewModel.getLoading() : null;
            // Registering slot 1 on each such pass keeps the observer on whatever
            // ObservableBoolean the current model returns, so its later changes reach
            // onStateChanged.
            updateRegistration(0x1, loading);


            // read viewModel.getLoading().get()
            stateJ = loading != null ? loading.get() : false;
            // For loading true, bit 0x20 is set and visibility becomes 0, showing the loading
            // layout; for false or a null model, 0x10 and 8 hide it.
            if ((dirtyFlags & 0xeL) != 0) {
                if (stateJ) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.getLoading().get() ? 0 : 8
            ivarVisible = stateJ ? 0 : 8;
        }
        // Attached only on a full invalidation, which happens from the constructor and on any
        // later invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageViewCancel.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel.getLoading().get() ? 0 : 8
            this.loadingItem.getRoot().setVisibility(ivarVisible);
        }
        // Runs after this binding's writes, so the included layout binds in the same pass.
        executeBindingsOn(loadingItem);
    }
}
