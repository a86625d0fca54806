/*
 * Binds an industries and service lines screen to an industry view model through two observed
 * flags. The loading flag sets the visibility of mToolbar's root, and the editable flag sets the
 * visibility of mTabs and mDividerTwo. Dirty bits 0x1, 0x2 and 0x4 track the loading layout, the
 * flag registered at id 1 and the flag at id 2. Bit 0x8 tracks the view model and 0x10 a full
 * invalidation. Callbacks and the setter only set bits and request a rebind. executeBindings swaps
 * the bits out under the lock, rereads and re-registers the flags its masks select, then applies
 * the visibilities and runs mToolbar.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.industry.IndustryViewModel;
import com.elverel.genpact.R;

public class IndustriesBindingImpl extends BaseDashboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty-four slots. The loading include fills slot 3, slots 4 to 23 come
        // from the id map, and slots 0 to 2 hold the root and two views that have no id entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{3}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayoutIndustries, 4);
        sViewsWithIds.put(R.id.containerLayout, 5);
        sViewsWithIds.put(R.id.textView_recentIndustries, 6);
        sViewsWithIds.put(R.id.recyclerView_recentIndustries, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.textView_addedIndustries, 9);
        sViewsWithIds.put(R.id.recyclerView_launchPadIndustries, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.textView_recommendedIndustries, 12);
        sViewsWithIds.put(R.id.recyclerView_recommendedIndustries, 13);
        sViewsWithIds.put(R.id.swipeRefreshLayoutServiceLines, 14);
        sViewsWithIds.put(R.id.containerLayout2, 15);
        sViewsWithIds.put(R.id.textView_recentServiceLines, 16);
        sViewsWithIds.put(R.id.recyclerView_recentServiceLines, 17);
        sViewsWithIds.put(R.id.view12, 18);
        sViewsWithIds.put(R.id.textView_addedServiceLines, 19);
        sViewsWithIds.put(R.id.recyclerView_launchPadServiceLines, 20);
        sViewsWithIds.put(R.id.view22, 21);
        sViewsWithIds.put(R.id.textView_recommendedServiceLines, 22);
        sViewsWithIds.put(R.id.recyclerView_recommendedServiceLines, 23);
    }
    // views
    private final ConstraintLayout rootLayout;

    public IndustriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IndustriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the ids onFieldChange handles: 0 for the loading
        // layout, 1 for the loading flag and 2 for the editable flag. Views are passed in the
        // superclass's parameter order, not in slot order, so each slot-to-parameter pair has to
        // stay aligned with the layout.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (LoadingItemBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two views whose visibility executeBindings sets.
        this.rootLayout.setTag(null);
        this.mTabs.setTag(null);
        this.mDividerTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set. It lies inside both the 0x1a and 0x1c masks, so the next pass
                // recomputes both flags.
                mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in mToolbar also counts, because executeBindings ends by running it.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 35 is the binding variable id of the handler
        if (35 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.industry.IndustryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(IndustryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks, so a new view model makes the next pass reread both
            // loading and editable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingItem((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeServiceLinesState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIndustriesState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingItem(LoadingItemBinding LoadingItem, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. No mask in executeBindings
        // includes 0x1, so this change on its own updates no visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceLinesState(androidx.databinding.ObservableBoolean ServiceLinesState, int fieldId) {
        // Bit 0x2 appears only in the 0x1a mask, so a change to the loading flag leaves the tabs
        // and divider alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndustriesState(androidx.databinding.ObservableBoolean IndustriesState, int fieldId) {
        // Bit 0x4 appears only in the 0x1c mask, which limits the update to the tabs and divider.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set by callbacks during this pass are kept
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int handlerLoadingVISIBLEViewGONE = 0;
        ObservableBoolean handlerLoading = null;
        int handlerEditableVISIBLE = 0;
        ObservableBoolean handlerEditable = null;
        int handlerEditableVISIBLEViewINVISIBLE = 0;
        boolean handlerLoadingBooleanValue = false;
        com.elverel.app.ui.dashboard.industry.IndustryViewModel handler = mViewModel;
        boolean handlerEditableBooleanValue = false;

        // 0x1e covers every bit except 0x1. For example, after setViewModel only 0x8 is set, and
        // 0x8 & 0x1e is non-zero, so both inner blocks run.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a equals 0x2|0x8|0x10, covering the loading flag, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read handler.loading
                    handlerLoading = ((handler) != (null)) ? handler.getLoading() : null;
                    // Re-registering id 1 follows a replaced flag and drops the old one. A null
                    // view model clears the registration.
                    updateRegistration(1, handlerLoading);

                    // A null view model or flag leaves loading false, which hides mToolbar's root
                    // with GONE.
                    if (handlerLoading != null) {
                        handlerLoadingBooleanValue = handlerLoading.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(handlerLoadingBooleanValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read handler.loading.get() ? View.VISIBLE : View.GONE
                    handlerLoadingVISIBLEViewGONE = ((handlerLoadingBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c equals 0x4|0x8|0x10, covering the editable flag, the view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read handler.editable
                    handlerEditable = ((handler) != (null)) ? handler.getEditable() : null;
                    updateRegistration(2, handlerEditable);

                    // With a null view model or flag the value stays false, so the tabs become
                    // GONE and the divider INVISIBLE.
                    if (handlerEditable != null) {
                        handlerEditableBooleanValue = handlerEditable.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(handlerEditableBooleanValue) {
                                dirtyFlags |= 0x40L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L | 0x200L;
                        }
                    }

                    // read handler.editable.get() ? View.VISIBLE : View.INVISIBLE
                    handlerEditableVISIBLEViewINVISIBLE = ((handlerEditableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                    // read handler.editable.get() ? View.VISIBLE : View.GONE
                    handlerEditableVISIBLE = ((handlerEditableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Applied only when a loading-related bit was set, so changes that affect only
            // editable leave the root's visibility untouched.
            this.mToolbar.getRoot().setVisibility(handlerLoadingVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // When not editable, the tabs collapse with GONE while the divider uses INVISIBLE,
            // which keeps its space in the layout.
            this.mTabs.setVisibility(handlerEditableVISIBLE);
            this.mDividerTwo.setVisibility(handlerEditableVISIBLEViewINVISIBLE);
        }
        // Runs mToolbar's pending bindings on every pass, whether or not any bit here was set.
        ViewDataBinding.executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
