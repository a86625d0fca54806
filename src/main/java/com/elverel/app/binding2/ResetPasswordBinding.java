/*
 * Binds a password-reset layout, extending LoginBinding whose view fields it fills, to a
 * LoginViewModel. The model's progressIndicator flag drives loginButton's enabled state, and its
 * loadingIndicator flag shows or hides the included loading layout. The setter and the two
 * observable callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, rereads each flag only when its mask matches, applies the results
 * to the views and then runs the include's bindings.
 */
package com.elverel.app.binding2;

import android.view.View;

import com.elverel.genpact.R;

public class ResetPasswordBinding extends LoginBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: the loading layout included in the root (slot 0, a FrameLayout) lands in
        // slot 2, slot 1 is the Button, and slots 3 to 13 are views found by id only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"item_loading_xiq"}, new int[]{2}, new int[]{R.layout.item_loading_xiq});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_bg, 3);
        sViewsWithIds.put(R.id.imageView_logo, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.firstViewLayout, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.editText_email, 11);
        sViewsWithIds.put(R.id.email_error, 12);
        sViewsWithIds.put(R.id.returnBack, 13);
    }

    /**
     * Dirty bits are 0x1 progressIndicator, 0x2 loading include, 0x4 loadingIndicator, 0x8
     * loginViewModel and 16 (0x10) full rebind; 0x20 and 0x40 appear only on the local copy in
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the observable ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.elverel.app.util.InputEditText) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
        );
        this.loginButton.setTag(null);
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 equals 0x10, which both masks 0x19 and 0x1c contain, so a full invalidation
            // rereads both flags. The include is invalidated too because executeBindings runs its
            // bindings.
            mDirtyFlags = 16;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 41 is the only accepted variable id; any other returns false.
        if (41 == variableId) {
            setViewModel((com.elverel.app.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.elverel.app.ui.login.LoginViewModel ViewModel) {
        this.loginViewModel = ViewModel;
        synchronized (this) {
            // 0x8 sits in both masks, so a new model rereads both indicators and re-registers
            // observers on the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids match the updateRegistration calls: 0 is progressIndicator and 2 is
        // loadingIndicator, while 1 is the included loading binding. Only whole-value changes
        // (field id 0) mark a bit.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoadingBinding((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 2:
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingBinding(com.elverel.app.binding2.LoadingItemBinding LoadingBinding, int fieldId) {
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
        // Copying and clearing under the lock means changes made during the view writes schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elverel.app.ui.login.LoginViewModel loginViewModel = this.loginViewModel;
        boolean loginButtonLoginViewModelProgressIndicatorBoolean = false;
        androidx.databinding.ObservableBoolean loginViewModelProgressIndicator = null;
        androidx.databinding.ObservableBoolean loginViewModelLoadingIndicator = null;
        int toolbarIncludeRootLoginViewModelLoadingIndicatorViewVISIBLEViewGONE = 0;
        boolean loginViewModelLoadingIndicatorBoolean = false;

        // 0x1d is the union of 0x19 and 0x1c. Example: setting progressIndicator to true sets 0x1,
        // which passes 0x19 but not 0x1c, so only loginButton is re-enabled and the include's
        // visibility is left as is.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.progressIndicator
                    loginViewModelProgressIndicator = loginViewModel.getProgressIndicator();
                }
                // Field id 0 now follows this observable, replacing any older one; a null model
                // clears it and the button value stays false.
                updateRegistration(0, loginViewModelProgressIndicator);


                if (loginViewModelProgressIndicator != null) {
                    // read loginViewModel.progressIndicator.get()
                    loginButtonLoginViewModelProgressIndicatorBoolean = loginViewModelProgressIndicator.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loadingIndicator
                    loginViewModelLoadingIndicator = loginViewModel.getLoadingIndicator();
                }
                // Same pattern for loadingIndicator under id 2; a false value or a missing model
                // gives GONE.
                updateRegistration(2, loginViewModelLoadingIndicator);


                if (loginViewModelLoadingIndicator != null) {
                    // read loginViewModel.loadingIndicator.get()
                    loginViewModelLoadingIndicatorBoolean = loginViewModelLoadingIndicator.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (loginViewModelLoadingIndicatorBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read loginViewModel.loadingIndicator.get() ? View.VISIBLE : View.GONE
                toolbarIncludeRootLoginViewModelLoadingIndicatorViewVISIBLEViewGONE = ((loginViewModelLoadingIndicatorBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The button's enabled state equals progressIndicator directly, so with no model the
            // button is disabled.
            this.loginButton.setEnabled(loginButtonLoginViewModelProgressIndicatorBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbarInclude.getRoot().setVisibility(toolbarIncludeRootLoginViewModelLoadingIndicatorViewVISIBLEViewGONE);
        }
        // Include bindings run last so a pending change in the loading layout applies in this
        // pass.
        executeBindingsOn(toolbarInclude);
    }
}
