/*
 * Binds a PasswordViewModel to a login screen that contains an included loading layout. Two
 * observable booleans from the view model drive it: the loading flag switches the include between
 * VISIBLE and GONE, and the email-sent flag enables loginButton. setViewModel, the observables'
 * change callbacks and invalidateAll each set a bit in mDirtyFlags. executeBindings clears these
 * bits under the lock, rereads and re-registers only the observables whose views are affected,
 * updates those views and then runs the included binding. invalidateAll and hasPendingBindings
 * also pass through to the include.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverel.genpact.R;

public class LoginEmailBindingImpl extends LoginBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 contains one include, item_loading_xiq, and its binding goes in slot
        // 2, which the constructor passes on as a LoadingItemBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {2},
            new int[] {R.layout.item_loading_xiq});
        // The remaining ids fill slots 3 to 21; slots 0 and 1 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_bg, 3);
        sViewsWithIds.put(R.id.imageView_logo, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.firstViewLayout, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.email, 11);
        sViewsWithIds.put(R.id.editText_email, 12);
        sViewsWithIds.put(R.id.email_error, 13);
        sViewsWithIds.put(R.id.login, 14);
        sViewsWithIds.put(R.id.secondViewLayout, 15);
        sViewsWithIds.put(R.id.textView_title, 16);
        sViewsWithIds.put(R.id.textView111, 17);
        sViewsWithIds.put(R.id.textView_email, 18);
        sViewsWithIds.put(R.id.textView_return_login, 19);
        sViewsWithIds.put(R.id.pipeSign, 20);
        sViewsWithIds.put(R.id.textView_resend_email, 21);
    }

    public LoginEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 22 slots indexed as in the tables above, and the private constructor
        // casts each slot by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LoginEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the included binding, 1 for the loading flag
        // and 2 for the email-sent flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.elverel.app.util.InputEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        this.loginButton.setTag(null);
        this.progressFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so a full rebind of this screen also redraws the loading
        // layout.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this screen.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id for the view model; any other id returns false.
        if (30 == variableId) {
            setViewModel((com.elverel.app.ui.login.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elverel.app.ui.login.PasswordViewModel viewModel) {
        // Bit 0x8 falls inside both the 0x1a and 0x1c masks, so a new view model rereads both
        // observables and moves both observer registrations to them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change in the include sets bit 0x1, which no mask tests. The include is
                // rebound anyway by executeBindingsOn at the end of every pass.
                return onChangeLoadingInclude((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeLoginState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmailState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingInclude(com.elverel.app.binding2.LoadingItemBinding LoadingInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginState(androidx.databinding.ObservableBoolean LoginState, int fieldId) {
        // Slot 1 is registered to the view model's loading flag in executeBindings, so this sets
        // the loading bit 0x2. ObservableBoolean reports value changes with fieldId 0; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailState(androidx.databinding.ObservableBoolean EmailState, int fieldId) {
        // Slot 2 holds the email-sent flag, and bit 0x4 reruns only the loginButton branch.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingViewVISIBLEGONE = 0;
        boolean emailStateGet = false;
        com.elverel.app.ui.login.PasswordViewModel viewModel = mViewModel;
        boolean javaLangObjectNullViewModel = false;
        androidx.databinding.ObservableBoolean emailState = null;
        androidx.databinding.ObservableBoolean loadingState = null;

        // 0x1e is the union of the loading mask 0x1a and the email mask 0x1c. A change in the
        // include alone (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {


            // Example: a change to the loading flag alone gives 0x2. 0x2 & 0x1a is nonzero and 0x2
            // & 0x1c is zero, so only the include's visibility is touched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        loadingState = viewModel.getLoading();
                    }
                    // Registration runs even when loadingState is null, which drops any observer
                    // left on a previous model's flag.
                    updateRegistration(1, loadingState);


                    // A null view model or flag leaves the value false, which hides the include
                    // with GONE.
                    if (loadingState != null) {
                        // read viewModel.loadingState.get()
                        javaLangObjectNullViewModel = loadingState.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(javaLangObjectNullViewModel) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.loadingState.get() ? View.VISIBLE : View.GONE
                    loadingViewVISIBLEGONE = ((javaLangObjectNullViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailSent
                        emailState = viewModel.getEmailSent();
                    }
                    // As with slot 1, re-registering on every email pass keeps the observer on
                    // whichever flag the current view model returns.
                    updateRegistration(2, emailState);


                    // With no view model or flag the value stays false, and loginButton is
                    // disabled.
                    if (emailState != null) {
                        // read viewModel.emailSent.get()
                        emailStateGet = emailState.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            this.loginButton.setEnabled(emailStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is set on the include's root view, so the whole loading layout shows or
            // hides at once.
            this.loadingInclude.getRoot().setVisibility(loadingViewVISIBLEGONE);
        }
        // This runs the include's own pending bindings after this screen's views are updated, on
        // every pass regardless of the flags.
        executeBindingsOn(loadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingInclude
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.emailSent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loadingState.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
