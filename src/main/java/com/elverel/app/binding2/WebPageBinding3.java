/*
 * Binds a layout that holds a WebView and an included loading view to a ProfileViewModel, showing
 * the include only while the model's loading ObservableBoolean is true. Setting the model, or a
 * change in that boolean, sets a bit in rebindFlags and requests a rebind. executeBindings then
 * re-registers the boolean, sets the include root to VISIBLE or GONE, and runs the include's own
 * bindings.
 */
package com.elverel.app.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverel.app.ui.profile.ProfileViewModel;

public class WebPageBinding3 extends WebBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root in slot 0, the item_loading_xiq include in slot 1, and
        // the WebView, found by id, in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_loading_xiq"},
            new int[] {1},
            new int[] {com.elverel.genpact.R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elverel.genpact.R.id.webView, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The bits are 0x1 for the include, 0x2 for the loading flag, 0x4 for the view model and 0x8
     * for a full rebind. The constructor's invalidateAll replaces the all-ones start value with
     * 0x8.
     */
    private  long rebindFlags = 0xffffffffffffffffL;

    public WebPageBinding3(DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebPageBinding3(DataBindingComponent component, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable indexes in onFieldChange: index 0 is the include and
        // index 1 is the loading flag.
        super(component, root, 2
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                rebindFlags = 0x8L;
        }
                // The include keeps its own flags, so it is invalidated separately and bound at
                // the end of executeBindings.
                itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rebindFlags != 0) {
                return true;
            }
        }
        if (this.itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 84 is accepted. A value that is not a ProfileViewModel throws
        // ClassCastException, and null is accepted.
        if (84 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        switch(index) {
            case 0 :
                return onChangeLoadingInclude((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeWebFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeLoadingInclude(com.elverel.app.binding2.LoadingItemBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebFlag(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    rebindFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        // Bit 0x4 is inside the 0xe mask, so the next pass reads the loading flag from the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            rebindFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = rebindFlags;
            rebindFlags = 0L;
        }
        // localize variables for thread safety
        // viewModel
        ProfileViewModel viewModel1 = mViewModel;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // viewModel.loading.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;

        // Example: when loading becomes true, onChangeWebFlag sets 0x2. Because 0x2 & 0xe is
        // non-zero, this block reads true and the include becomes VISIBLE. The include bit 0x1 is
        // outside 0xe and changes nothing here.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel1.getLoading();
                }
            // This moves the index 1 listener to the current model's loading field. With a null
            // model the listener is removed, the flag reads as false, and the include is set to
            // GONE.
            updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This uses the same mask as the read block above, because the default 0 equals
        // View.VISIBLE and would otherwise show the include.
        if ((dirtyFlags & 0xeL) != 0) {
            this.itemLoading.getRoot().setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        // The include's bindings run last, whether or not any bit here was set.
        executeBindingsOn(this.itemLoading);
    }
}
