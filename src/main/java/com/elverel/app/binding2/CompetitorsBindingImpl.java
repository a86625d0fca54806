/*
 * Binds the competitors list screen to a company view model, showing the included loading layout
 * only while the view model's loading flag is set. Each source has its own dirty bit: 0x1 for the
 * loading layout, 0x2 for the observed flag, 0x4 for the view model and 0x8 for a full
 * invalidation. Setters and change callbacks only set bits and request a rebind. executeBindings
 * then takes and clears the bits under the lock, re-registers the flag, applies the visibility and
 * finally runs the included binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.company.CompanyAddViewModel;
import com.elverel.genpact.R;

public class CompetitorsBindingImpl extends BaseListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the three-slot array receives the item_loading_xiq include on the root at
        // index 0, and slot 2 receives the recycler found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{1}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_competitors, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    public CompetitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompetitorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two watched objects that onFieldChange handles: the
        // loading layout at id 0 and the loading flag at id 1.
        super(bindingComponent, root, 2
            , (LoadingItemBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here. It falls inside the 0xe mask, so the next pass recomputes
                // visibility, while the included binding is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 84 is the binding variable id of the view model
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.company.CompanyAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CompanyAddViewModel ViewModel) {
        this.mPresenter = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch the flag from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeDataState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(LoadingItemBinding LoadingItem, int fieldId) {
        // Field id 0 means the whole object changed. Any other property change is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataState(androidx.databinding.ObservableBoolean DataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        ObservableBoolean dataState = null;
        int dataStateViewVISIBLEViewGONE = 0;
        com.elverel.app.ui.dashboard.company.CompanyAddViewModel viewModel = mPresenter;
        boolean dataStateValue = false;

        // 0xe equals 0x2|0x4|0x8, so a change to the flag, a change to the view model or a full
        // invalidation enters this block. A change in the loading layout alone (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingFlag()
                    dataState = viewModel.getLoadingFlag();
                }
                // Registering id 1 with the flag just read replaces any earlier flag, so later
                // changes call onFieldChange. With a null view model the registration is cleared.
                updateRegistration(1, dataState);

                // A null view model or flag leaves the value false, so the loading layout becomes
                // GONE.
                if (dataState != null) {
                    dataStateValue = dataState.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataStateValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // the loading item is shown only while the flag is set
                    dataStateViewVISIBLEViewGONE = ((dataStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mHeader.getRoot().setVisibility(dataStateViewVISIBLEViewGONE);
        }
        // The included binding's pending bindings run on every pass, even when no bit here was
        // set.
        ViewDataBinding.executeBindingsOn(mHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
