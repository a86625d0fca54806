/*
 * Binds the alert-filter search layout to an alertfilter SearchViewModel held in listViewModel.
 * Its loading flag shows or hides the included loading layout, and tapping imageViewCancel calls
 * clearSearch. Setting the model, or a change to its loading field, marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, recomputes the include's
 * visibility when the 0xe mask matches, and finishes with the include's own bindings.
 */
package com.elverel.app.binding2;

import android.view.View;

import com.elverel.genpact.R;

public class SearchBinding2 extends com.elverel.app.binding2.SearchBinding implements com.elverel.app.generated.callback.ClickListener.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root in 0, the only ImageView in 1, the loading include added to the root
        // in 2, and the id-only card, edit text and list in 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{2}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView_search, 3);
        sViewsWithIds.put(R.id.editText_search, 4);
        sViewsWithIds.put(R.id.recyclerView_search, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits are 0x1 loading include, 0x2 listViewModel.loading, 0x4 listViewModel and 0x8 full
     * rebind; the constructor's invalidateAll overwrites the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.imageViewCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elverel.app.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both tested masks, so the first pass attaches the cancel listener and
            // reads loading.
            mDirtyFlags = 0x8L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 84 is the only accepted id; any other returns false without storing the value.
        if (84 == variableId) {
            setViewModel((com.elverel.app.ui.alertfilter.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.alertfilter.SearchViewModel ViewModel) {
        this.listViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is only in the 0xe mask, so a new model updates visibility without re-setting
            // the listener, which looks up listViewModel when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included loading binding and 1 is the loading observable registered in
        // executeBindings; only field id 0, a whole-value change, sets a bit.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1:
                return onChangeSearchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(com.elverel.app.binding2.LoadingItemBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchEnabled(androidx.databinding.ObservableBoolean SearchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means updates arriving mid-pass
        // request another rebind instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.alertfilter.SearchViewModel listViewModel = this.listViewModel;
        androidx.databinding.ObservableBoolean listViewModelLoading = null;
        boolean listViewModelLoadingBoolean = false;
        int loadingIncludeRootVisibilityViewVISIBLEViewGONE = 0;

        // Example: a new model sets 0x4. Since 0x4 & 0xe is nonzero, loading is read from it, and
        // if it is false or the model is null the include becomes GONE.
        if ((dirtyFlags & 0xeL) != 0) {


            if (listViewModel != null) {
                // read listViewModel.loading
                listViewModelLoading = listViewModel.getLoading();
            }
            // Observes the current model's loading field under id 1, dropping any earlier one, so
            // its set() calls reach onFieldChange.
            updateRegistration(1, listViewModelLoading);


            if (listViewModelLoading != null) {
                // read listViewModel.loading.get()
                listViewModelLoadingBoolean = listViewModelLoading.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (listViewModelLoadingBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read listViewModel.loading.get() ? View.VISIBLE : View.GONE
            loadingIncludeRootVisibilityViewVISIBLEViewGONE = ((listViewModelLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind; source id 1 from mCallback1 is the sole click source
            // here.
            this.imageViewCancel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingInclude.getRoot().setVisibility(loadingIncludeRootVisibilityViewVISIBLEViewGONE);
        }
        // Runs the loading include's pending bindings in this same pass.
        executeBindingsOn(loadingInclude);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listViewModel
        com.elverel.app.ui.alertfilter.SearchViewModel listViewModel = this.listViewModel;
        // listViewModel != null
        boolean listViewModelJavaLangObjectNull = false;


        // sourceId is not checked since mCallback1 is the only callback; a null model ignores the
        // tap.
        listViewModelJavaLangObjectNull = (listViewModel) != (null);
        if (listViewModelJavaLangObjectNull) {

            listViewModel.clearSearch();
        }
    }
}
