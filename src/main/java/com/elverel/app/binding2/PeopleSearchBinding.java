/*
 * Binds a group view model's loadingState flag to the visibility of the root of toolbarBinding;
 * every other view is only collected and handed to the superclass. setViewModel, invalidateAll and
 * the observable's change callback set bits in mDirtyFlags. executeBindings takes and clears them,
 * re-reads loadingState when any bit in 0xe is set, and applies View.VISIBLE or View.GONE. The
 * nested toolbarBinding is invalidated, checked for pending work and executed along with this
 * binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class PeopleSearchBinding extends ConstraintContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;

    static {
        // There are fourteen slots. The root at index 0 carries one item_loading_xiq include,
        // stored at bindings[1] and passed on as a LoadingItemBinding. Indices 2 to 13 come from
        // the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{1}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_screen, 2);
        sViewsWithIds.put(R.id.welcome_txt, 3);
        sViewsWithIds.put(R.id.search_txt_desc, 4);
        sViewsWithIds.put(R.id.search_people, 5);
        sViewsWithIds.put(R.id.search_graphic_image, 6);
        sViewsWithIds.put(R.id.first_screen_text, 7);
        sViewsWithIds.put(R.id.people_list, 8);
        sViewsWithIds.put(R.id.img_nothing1, 9);
        sViewsWithIds.put(R.id.noPeopleTxt, 10);
        sViewsWithIds.put(R.id.addNow, 11);
        sViewsWithIds.put(R.id.noPeople, 12);
        sViewsWithIds.put(R.id.noPeopleInSearch, 13);
    }

    public PeopleSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The indices from the include table and id map must match the casts in the private
        // constructor; for example, bindings[11] is cast to a Button and bindings[8] to the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PeopleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 listener slots; executeBindings registers viewModel.loadingState under slot
        // 1, which onFieldChange routes to onPeopleStateChanged.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (LoadingItemBinding) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // contentLayout is bindings[0], the root. Clearing its tag removes the layout marker that
        // mapBindings used, before setRootTag attaches this binding to root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits. 0x8 is inside mask 0xe, so the next pass recomputes the
            // visibility.
            mDirtyFlags = 0x8L;
        }
        // toolbarBinding keeps separate dirty bits, so it must be invalidated too or its bindings
        // would stay stale.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingIncludeChanged((LoadingItemBinding) object, fieldId);
            case 1:
                return onPeopleStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingIncludeChanged(LoadingItemBinding loadingBinding, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPeopleStateChanged(ObservableBoolean PeopleState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is inside 0xe, so a loadingState change on its own is enough to refresh the
                // visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets
        // new bits rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.dashboard.groups.GroupViewModel viewModel = this.viewModel;
        int loadingBindingLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingStateGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;

        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model the observable stays null and get() is skipped. The flag is
            // then false, which gives GONE.
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Re-registering slot 1 on each pass makes it follow the observable of the current
            // view model.
            updateRegistration(1, viewModelLoadingState);


            // read viewModel.loadingState.get()
            viewModelLoadingStateGet = (viewModelLoadingState != null) ? viewModelLoadingState.get() : false;

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelLoadingStateGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
            loadingBindingLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The root is VISIBLE while loadingState is true and GONE otherwise.
            this.toolbarBinding.getRoot().setVisibility(loadingBindingLoadingGetViewVISIBLEViewGONE);
        }
        // Lets toolbarBinding apply its own pending bindings after this visibility is set.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 47 is handled; setViewModel reports the change under the same id.
        boolean variableSet = true;
        // generated id of the bound variable
        if (47 == variableId) {
            setViewModel((com.elverel.app.ui.dashboard.groups.GroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.ui.dashboard.groups.GroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in mask 0xe, so a new view model triggers a fresh read and registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): loadingBinding
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
