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
import com.elverel.app.ui.notes.SearchViewModel;
import com.elverel.genpact.R;

/**
 * Binds the notes search screen. It shows the loading view while the view model is loading and
 * sends search icon clicks to clearSearch. Dirty bits: 0x1 is the included layout, 0x2 the loading
 * flag, 0x4 the view model and 0x8 a full rebind.
 */
public class NotesSearchBinding extends SearchBinding3 implements ClickListener.ClickHandler {

    /**
     * Six binding slots. Slot 0, the root, hosts the loading include, which lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =

            new ViewDataBinding.IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"},

                new int[]{2}, new int[]{R.layout.item_loading_xiq});

        // These views are found by id. The search icon in slot 1 is found by its tag.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.cardView_search, 3);

        sViewsWithIds.put(R.id.editText_searchNote, 4);

        sViewsWithIds.put(R.id.recyclerView_notes, 5);

    }

    private final android.view.View.OnClickListener mSearchClickListener;

    private long mDirtyFlags;

    public NotesSearchBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private NotesSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 2 observed fields: local field 0 is the included loading layout and field 1 is the
        // loading flag.
        super(bindingComponent, root, 2, (CardView) bindings[3],

                (EditText) bindings[4], (ImageView) bindings[1],

                (LoadingItemBinding) bindings[2], (RecyclerView) bindings[5]);

        // Every bit is set until invalidateAll narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;

        this.searchImage.setTag(null);

        this.mRootLayout = (ConstraintLayout) bindings[0];

        this.mRootLayout.setTag(null);

        setRootTag(root);

        this.mSearchClickListener = new ClickListener(this, 1);

        invalidateAll();

    }
    private final ConstraintLayout mRootLayout;

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // The full-rebind bit is part of both masks checked in executeBindings, so it alone
            // covers every other bit.
            mDirtyFlags = 0x8L;
        }

        // The included layout keeps its own flags, so it has to be invalidated separately.
        this.stateMain.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.stateMain.hasPendingBindings()) {
            return true;
        }

        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,

                                    int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeLoading((LoadingItemBinding) object,

                        fieldId);

            case 1:

                return onChangeViewModelStatus(

                        (ObservableBoolean) object,

                        fieldId);

        }

        return false;

    }

    private boolean onChangeLoading(LoadingItemBinding loading, int fieldId) {

        // Only field id 0 marks the layout dirty. Other property notifications are ignored.
        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        return true;

    }

    private boolean onChangeViewModelStatus(ObservableBoolean

                                                    viewModelStatus, int fieldId) {

        if (fieldId != 0) {

            return false;

        }

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        return true;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // 84 must stay equal to the id that setViewModel notifies.
        if (84 == variableId) {

            setViewModel((SearchViewModel) variable);

        }

        else {

            variableSet = false;

        }

        return variableSet;

    }

    public void setViewModel(SearchViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(84);

        super.requestRebind();

    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {

        // sourceId is not checked, because the only listener created here has id 1.
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read at click time, so with no view model a click does nothing.
        SearchViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel)

                != (null);

        if (viewModelJavaLangObjectNull) {

            viewModel.clearSearch();

        }

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        boolean viewModelStatusGet = false;

        SearchViewModel viewModel = this.viewModel;

        int AndroidViewViewGoneViewVISIBLEViewModelStatusGet = 0;

        ObservableBoolean viewModelStatus = null;

        // 0xe: the loading status, the view model or everything changed
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {

                viewModelStatus = viewModel.getLoading();

            }

            // Moves the listener to the current flag. With null, the old listener is only dropped.
            updateRegistration(1, viewModelStatus);

            if (viewModelStatus != null) {

                viewModelStatusGet = viewModelStatus.get();

            }

            if (viewModelStatusGet) {

                // The branch bits are set on the local copy only.
                dirtyFlags |= 0x20L;

            } else {

                dirtyFlags |= 0x10L;

            }

            // the loading view is only shown while loading
            AndroidViewViewGoneViewVISIBLEViewModelStatusGet = viewModelStatusGet ?

                    View.VISIBLE : View.GONE;

        }

        // The listener is final, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchImage.setOnClickListener(mSearchClickListener);

        }

        // Only the loading view is toggled here. The search card and the list stay visible while
        // loading.
        if ((dirtyFlags & 0xeL) != 0) {

            this.stateMain.getRoot().setVisibility(

                    AndroidViewViewGoneViewVISIBLEViewModelStatusGet);

        }

        // The included layout is bound in the same pass.
        executeBindingsOn(this.stateMain);

    }

}
