/*
 * Concrete sign-up binding that maps eighteen views, including an included loading layout, and
 * keeps the button's enabled state and the loading view's visibility in step with a
 * PasswordViewModel. Setting the view model, or a change in its loading or emailSent
 * ObservableBoolean, sets a dirty bit; executeBindings takes and clears the bits under the lock,
 * re-reads only the parts those bits cover, re-registers on whatever observables the model now
 * returns and writes the views. The included loading binding is invalidated, checked and executed
 * along with this one.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.login.PasswordViewModel;
import com.elverel.genpact.R;

public class SignUpBindingImpl extends SignUpBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the bindings array receives the binding for the included item_loading_xiq
        // layout, placed under the root in slot 0; the array has 18 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"item_loading_xiq"},
            new int[] {2},
            new int[] { R.layout.item_loading_xiq});
        sViewsWithIds = new SparseIntArray();
        // Views needed only by id take slots 3 to 17; slot 1, the submit button, is not listed
        // here and is one of the two views whose tag the constructor clears.
        sViewsWithIds.put(R.id.imageView_bg, 3);
        sViewsWithIds.put(R.id.imageView_logo, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.cardViewSignUp, 7);
        sViewsWithIds.put(R.id.firstViewLayout, 8);
        sViewsWithIds.put(R.id.textView1, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.editText_password, 12);
        sViewsWithIds.put(R.id.password_hint, 13);
        sViewsWithIds.put(R.id.confirm_password, 14);
        sViewsWithIds.put(R.id.editText_confirm_password, 15);
        sViewsWithIds.put(R.id.password_error, 16);
        sViewsWithIds.put(R.id.login, 17);
    }
    // status bit flags
    private long mDirtyFlags = -1L;

    public SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves listener slots 0 to 2 for the included binding, loading and
        // emailSent, matching the cases in onFieldChange. Slot 0, the root FrameLayout, is passed
        // as loadingView.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (com.elverel.app.util.InputEditText) bindings[15]
                , (com.elverel.app.util.InputEditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (com.elverel.app.binding2.LoadingItemBinding) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        // Slots 0 and 1 are absent from the id table; their tags are cleared once mapping has
        // placed them in the array.
        this.submitButton.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; with 0x8 for the view model and 0x2 and 0x4
                // for the observed fields, masks 0x1a and 0x1c both include 0x10, so a full
                // invalidation reruns every branch.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, and it is checked outside this
        // object's lock.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to setLoginViewModel; any other id leaves variableSet false, telling the
        // caller this layout has no such variable. A value that is not a PasswordViewModel makes
        // the cast throw.
        if (30 == variableId) {
            setLoginViewModel((PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(PasswordViewModel LoginViewModel) {
        this.loginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8 is in both masks 0x1a and 0x1c, so the next pass re-reads loading and emailSent
            // from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear of property 30 before the rebind is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 match the updateRegistration calls in executeBindings; slot 0 is the
        // included loading binding. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((com.elverel.app.binding2.LoadingItemBinding) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmailSent((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(com.elverel.app.binding2.LoadingItemBinding LoadingBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoading(androidx.databinding.ObservableBoolean LoginViewModelLoading, int fieldId) {
        // fieldId 0 sets 0x2, which the 0x1a mask picks up so the loading visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailSent(androidx.databinding.ObservableBoolean LoginViewModelEmailSent, int fieldId) {
        // Sets 0x4, picked up by the 0x1c mask, so the submit button's enabled state is
        // recomputed.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordViewModel loginViewModel = this.loginViewModel;
        boolean loginViewModelEmailSentBoolean = false;
        boolean loginViewModelLoadingBoolean = false;
        int loginViewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean loginViewModelEmailSent = null;
        androidx.databinding.ObservableBoolean loginViewModelLoading = null;

        // 0x1e covers the view model, both observed fields and full invalidation. Example: after
        // only emailSent changes, dirtyFlags is 0x4, so the 0x1a branch is skipped and only the
        // emailSent branch runs.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.loading
                    loginViewModelLoading = loginViewModel.getLoading();
                }
                // Runs even when the value is null, so slot 1 tracks the current model's loading
                // object, or nothing when there is none.
                updateRegistration(1, loginViewModelLoading);

                // A null model or null loading field leaves the boolean false, which later hides
                // the loading view.
                if (loginViewModelLoading != null) {
                    // read loginViewModel.loading.get()
                    loginViewModelLoadingBoolean = loginViewModelLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(loginViewModelLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read loginViewModel.loading.get() ? View.VISIBLE : View.GONE
                loginViewModelLoadingViewVISIBLEViewGONE = ((loginViewModelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.emailSent
                    loginViewModelEmailSent = loginViewModel.getEmailSent();
                }
                // Same re-registration as for loading, on slot 2.
                updateRegistration(2, loginViewModelEmailSent);

                if (loginViewModelEmailSent != null) {
                    // read loginViewModel.emailSent.get()
                    loginViewModelEmailSentBoolean = loginViewModelEmailSent.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null model or emailSent field leaves the button disabled; it is enabled only when
            // emailSent reads true.
            this.submitButton.setEnabled(loginViewModelEmailSentBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The included layout's root is VISIBLE while loading is true and GONE otherwise.
            this.loadingBinding.getRoot().setVisibility(loginViewModelLoadingViewVISIBLEViewGONE);
        }
        // The included binding is executed last, so its own pending changes are applied in this
        // same pass.
        executeBindingsOn(loadingBinding);
    }
}
