/*
 * Drives the visibility of a web page's loading views from an AuthViewModel. setViewModel stores
 * the model and marks bit 0x8. executeBindings reads the model's authInProgress and loading
 * observables and registers listeners on them, so later changes mark bits 0x2 and 0x4 through
 * onFieldChange. It shows loadingContainer and the included loading layout's root only while the
 * matching value is true. The included LoadingItemBinding is invalidated, executed and checked for
 * pending work together with this binding.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.genpact.R;

public class WebPageBinding extends WebViewBinding {

    /**
     * Sized for the seven slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares that the view in slot 2 (contentLayout) holds the item_loading_xiq include. The
        // include's binding lands in slot 3 and is the first view argument passed to the
        // superclass.
        sIncludes.setIncludes(2, new String[]{"item_loading_xiq"}, new int[]{3}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progressBar1, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }

    private final CoordinatorLayout coordinatorRoot;

    private final FrameLayout loadingContainer;

    private final ConstraintLayout contentLayout;

    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields: slot 0 for the include, slot 1 for
        // authInProgress and slot 2 for loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[3]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.webkit.WebView) bindings[6]
        );

        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeIncludeLayout(com.elverel.app.binding2.LoadingItemBinding LoadingItem, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to the observable as a whole,
        // marks the bit; other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next pass, which runs
                // executeBindingsOn(loadingItem) whatever the bits are.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers for viewModel.loading, so bit 0x4
     * means that loading changed.
     */
    private boolean onChangeProgressState(ObservableBoolean ProgressState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which executeBindings registers for viewModel.authInProgress, so bit
     * 0x2 means that authInProgress changed.
     */
    private boolean onChangeEmptyState(ObservableBoolean EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 falls inside every mask in executeBindings (0x1e, 0x1a, 0x1c), so the next
            // pass re-reads both observables. The included binding is invalidated too, so its own
            // views refresh.
            dirtyFlags = 16L;
        }
        loadingItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeLayout((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeEmptyState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgressState((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // 84 is the only id accepted; any other returns false.
        if (84 == variable) {
            setViewModel((com.elverel.app.ui.auth.AuthViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.auth.AuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x1c, so a new model causes both observables to be
            // re-read and re-registered.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elverel.app.ui.auth.AuthViewModel viewModelViewVisibilityViewGONE = null;
        androidx.databinding.ObservableBoolean ProgressState = null;
        androidx.databinding.ObservableBoolean EmptyState = null;
        boolean ProgressState_ViewModelAuthInProgressGet = false;
        boolean EmptyState_ViewModelLoadingGet = false;
        int viewModelAuthInProgressViewGONEViewVISIBLE = 0;
        int viewModelLoadingBooleanTrueViewVISIBLEViewGONE = 0;

        // Whatever its name, this local holds the current view model and may be null.
        viewModelViewVisibilityViewGONE = mViewModel;

        // 0x1e covers every bit except the include's 0x1, and is the union of the two branch masks
        // below.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a = 0x2 | 0x8 | 0x10, meaning authInProgress changed, a new model was set, or
            // invalidateAll ran.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModelViewVisibilityViewGONE != null) {
                    // read viewModel.authInProgress
                    ProgressState = viewModelViewVisibilityViewGONE.getAuthInProgress();
                }
                // Registering on every pass moves the listener to the current authInProgress
                // object. With a null model, ProgressState is null, the registration is dropped
                // and the value stays false, which hides loadingContainer.
                updateRegistration(1, ProgressState);

                if (ProgressState != null) {
                    // read viewModel.authInProgress.get()
                    ProgressState_ViewModelAuthInProgressGet = ProgressState.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (ProgressState_ViewModelAuthInProgressGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.authInProgress.get() ? View.VISIBLE : View.GONE
                viewModelAuthInProgressViewGONEViewVISIBLE = ((ProgressState_ViewModelAuthInProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = 0x4 | 0x8 | 0x10, meaning loading changed, a new model was set, or
            // invalidateAll ran.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModelViewVisibilityViewGONE != null) {
                    // read viewModel.loading
                    EmptyState = viewModelViewVisibilityViewGONE.getLoading();
                }
                // Same as for slot 1: the listener follows the current loading observable, and a
                // missing one leaves the value false.
                updateRegistration(2, EmptyState);

                if (EmptyState != null) {
                    // read viewModel.loading.get()
                    EmptyState_ViewModelLoadingGet = EmptyState.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (EmptyState_ViewModelLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingBooleanTrueViewVISIBLEViewGONE = ((EmptyState_ViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: with authInProgress true the container becomes VISIBLE. A later set(false)
            // on that observable sets only bit 0x2, so only this branch reruns: the container
            // becomes GONE and the loading root is left as it was.
            this.loadingContainer.setVisibility(viewModelAuthInProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included layout's root is shown while loading is true and set to GONE otherwise,
            // and only when 0x4, 0x8 or 0x10 is dirty.
            this.loadingItem.getRoot().setVisibility(viewModelLoadingBooleanTrueViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(loadingItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
