/*
 * Binds an updates screen to a GroupViewModel; its one computed value is the visibility of an
 * included loading row, driven by getLoadingState(). Twelve slots are mapped by index and passed
 * to the base class, and the constructor queues the first pass. setDashboardItem and changes on
 * the loading observable set bits in dirtyFlags. executeBindings snapshots, clears and acts on
 * those bits before running the included binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.groups.GroupViewModel;
import com.elverel.genpact.R;

public class UpdatesBinding extends CompanySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots in total; the loading row is included inside the root at slot 0, and its
        // binding is put in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[]{"item_loading_xiq"},
            new int[]{1},
            new int[]{R.layout.item_loading_xiq});
        // Slots 2 to 11 are found by id and read back through the constructor's casts; the root at
        // slot 0 is found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_screen, 2);
        sViewsWithIds.put(R.id.welcome_txt, 3);
        sViewsWithIds.put(R.id.search_txt_desc, 4);
        sViewsWithIds.put(R.id.search_people, 5);
        sViewsWithIds.put(R.id.search_graphic_image, 6);
        sViewsWithIds.put(R.id.first_screen_text, 7);
        sViewsWithIds.put(R.id.update_list, 8);
        sViewsWithIds.put(R.id.img_nothing1, 9);
        sViewsWithIds.put(R.id.noPeopleTxt, 10);
        sViewsWithIds.put(R.id.noUpdates, 11);
    }

    /**
     * Bit map: 0x1 included binding, 0x2 getLoadingState() flag, 0x4 view model set, 0x8 full
     * refresh. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public UpdatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UpdatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the included row and 1 for the loading flag, as dispatched in
        // onFieldChange. There is no separate root field here; the root view in slot 0 is passed
        // to the base class as layoutTop.
        super(
            bindingComponent,
            root,
            2,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (android.widget.TextView) bindings[7],
            (android.widget.ImageView) bindings[9],
            (android.widget.TextView) bindings[10],
            (androidx.constraintlayout.widget.Group) bindings[11],
            (LoadingItemBinding) bindings[1],
            (android.widget.ImageView) bindings[6],
            (android.widget.EditText) bindings[5],
            (android.widget.TextView) bindings[4],
            (androidx.recyclerview.widget.RecyclerView) bindings[8],
            (android.widget.TextView) bindings[3]);
        // layoutTop is the root found by tag, so its lookup tag is cleared here.
        this.layoutTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0xe mask, so a full refresh recomputes the row's visibility.
            dirtyFlags = 0x8L;
        }
        // Invalidates the included row too, so both bindings redraw together.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts here because executeBindings ends by running it.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(LoadingItemBinding ToolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(ObservableBoolean State, int fieldId) {
        // Only field id 0, the id ObservableBoolean.set reports, sets 0x2; returning true lets the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is accepted; any other id returns false and changes nothing.
        if (47 == variableId) {
            setDashboardItem((GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardItem(GroupViewModel DashboardItem) {
        // Stores the model, sets 0x4, notifies observers of property 47 and queues a pass.
        this.viewModel = DashboardItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears the flags under the lock, so a change during this pass starts a
            // new pass.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean state = null;
        int stateStateViewGONEViewVISIBLE = 0;
        com.elverel.app.ui.dashboard.groups.GroupViewModel searchViewModel = viewModel;

        // 0xe = 0x2 | 0x4 | 0x8. Example: a pass caused only by the included row has flags 0x1,
        // and 0x1 & 0xe = 0, so the visibility is left as it was and only executeBindingsOn runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (searchViewModel != null) {
                    state = searchViewModel.getLoadingState();
                }
                // Listens on slot 1 to the observable just read, so its later set() calls return
                // through onChangeState.
                updateRegistration(1, state);


                // A null model or a null observable counts as false, which sets View.GONE.
                boolean stateGet = state != null ? state.get() : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(stateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                stateStateViewGONEViewVISIBLE = stateGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingInclude.getRoot().setVisibility(stateStateViewGONEViewVISIBLE);
        }
        // Runs the included row's own pending bindings in the same pass.
        executeBindingsOn(loadingInclude);
    }
}
