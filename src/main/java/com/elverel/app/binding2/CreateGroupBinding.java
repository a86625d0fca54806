/*
 * Binds a group-creation layout to a GroupViewModel, where the only value-driven view is an
 * included loading row whose visibility follows getLoadingState(). The public constructor maps 23
 * slots by index: the root, one included binding and 21 views found by id. It passes them to the
 * base class, and invalidateAll queues the first pass. setDashboardItem and changes on the loading
 * observable set bits in dirtyFlags. executeBindings snapshots and clears those bits, recomputes
 * the row's visibility when a relevant bit is set, and then runs the included binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.dashboard.groups.GroupViewModel;

public class CreateGroupBinding extends DashboardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 23 slots in total; the loading row layout is included inside the root at slot 0, and its
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(
            0, new String[]{"item_loading_xiq"},
            new int[]{1},
            new int[]{com.elverel.genpact.R.layout.item_loading_xiq});
        // Each number here is the slot the constructor reads back with a matching cast, so
        // changing an entry means changing the cast that uses that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.elverel.genpact.R.id.toolbar, 3);
        sViewsWithIds.put(com.elverel.genpact.R.id.cancel_action, 4);
        sViewsWithIds.put(com.elverel.genpact.R.id.create_group_title, 5);
        sViewsWithIds.put(com.elverel.genpact.R.id.create_action, 6);
        sViewsWithIds.put(com.elverel.genpact.R.id.search_action, 7);
        sViewsWithIds.put(com.elverel.genpact.R.id.group_name_container, 8);
        sViewsWithIds.put(com.elverel.genpact.R.id.group_image, 9);
        sViewsWithIds.put(com.elverel.genpact.R.id.group_name, 10);
        sViewsWithIds.put(com.elverel.genpact.R.id.view1, 11);
        sViewsWithIds.put(com.elverel.genpact.R.id.heading, 12);
        sViewsWithIds.put(com.elverel.genpact.R.id.search_people, 13);
        sViewsWithIds.put(com.elverel.genpact.R.id.action_filter, 14);
        sViewsWithIds.put(com.elverel.genpact.R.id.people_list, 15);
        sViewsWithIds.put(com.elverel.genpact.R.id.search_graphic_image, 16);
        sViewsWithIds.put(com.elverel.genpact.R.id.first_screen_text, 17);
        sViewsWithIds.put(com.elverel.genpact.R.id.addNow, 18);
        sViewsWithIds.put(com.elverel.genpact.R.id.searchIcon_noFound, 19);
        sViewsWithIds.put(com.elverel.genpact.R.id.searchText_noFound, 20);
        sViewsWithIds.put(com.elverel.genpact.R.id.noPeopleAddedState, 21);
        sViewsWithIds.put(com.elverel.genpact.R.id.noPeopleInSearch, 22);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Bit map: 0x1 included binding, 0x2 getLoadingState() flag, 0x4 view model set, 0x8 full
     * refresh. It is guarded by synchronized(this), since setters and observable callbacks can
     * come from other threads.
     */
    private long dirtyFlags = -1L;

    public CreateGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private CreateGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the included binding and 1 for the loading observable,
        // matching the cases in onFieldChange.
        super(
            bindingComponent,
            root,
            2,
            (android.widget.ImageButton) bindings[14],
            (android.widget.Button) bindings[18],
            (com.google.android.material.appbar.AppBarLayout) bindings[2],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[17],
            (android.widget.TextView) bindings[9],
            (android.widget.EditText) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
            (android.widget.TextView) bindings[12],
            (androidx.constraintlayout.widget.Group) bindings[21],
            (androidx.constraintlayout.widget.Group) bindings[22],
            (androidx.recyclerview.widget.RecyclerView) bindings[15],
            (LoadingItemBinding) bindings[1],
            (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[16],
            (android.widget.ImageView) bindings[19],
            (android.widget.EditText) bindings[13],
            (android.widget.TextView) bindings[20],
            (androidx.appcompat.widget.Toolbar) bindings[3],
            (android.view.View) bindings[11]);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's lookup tag needs clearing here; every other view was found by id.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xe mask in executeBindings, so a full refresh always
            // recomputes the row's visibility.
            dirtyFlags = 0x8L;
        }
        // Invalidates the included row as well, so both bindings redraw together.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts here because executeBindings ends by running
        // it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(LoadingItemBinding ToolbarInclude, int fieldId) {
        // Only field id 0, which ObservableBoolean.set reports, marks a change; returning true
        // lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(ObservableBoolean State, int fieldId) {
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
        // Only variable id 23 is accepted; any other id returns false and changes nothing.
        if (23 == variableId) {
            setDashboardItem((GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardItem(GroupViewModel DashboardItem) {
        // Stores the model in the field that executeBindings reads, then sets 0x4, notifies
        // observers of property 23 and queues a pass.
        this.viewModel = DashboardItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during this pass start a new
        // pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean state = null;
        int stateStateViewGONEViewVISIBLE = 0;
        // The field is read once into a local, so the whole pass uses one model even if the setter
        // runs in the meantime.
        com.elverel.app.ui.dashboard.groups.GroupViewModel searchViewModel = viewModel;

        // 0xe = 0x2 | 0x4 | 0x8. Example: the setter alone sets 0x4, and 0x4 & 0xe = 0x4, so the
        // observable is read again; a pass caused only by 0x1 skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (searchViewModel != null) {
                    state = searchViewModel.getLoadingState();
            }
            // Listens on slot 1 to the observable just read, so its later set() calls come back
            // through onChangeState and set 0x2.
            updateRegistration(1, state);


            // A missing model or a missing observable counts as false.
            boolean stateGet = state != null ? state.get() : false;
            if((dirtyFlags & 0xeL) != 0) {
                if(stateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // true shows the loading row with View.VISIBLE; false hides it with View.GONE,
                // which also removes it from the layout.
                stateStateViewGONEViewVISIBLE = stateGet ? View.VISIBLE : View.GONE;
        }
        // Written only under the same mask that computed the value, so the default 0 is never
        // applied when nothing was read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbarInclude.getRoot().setVisibility(stateStateViewGONEViewVISIBLE);
        }
        // Runs the included row's bindings after this binding's own updates.
        executeBindingsOn(toolbarInclude);
    }
}
