/*
 * Binds a LoginViewModel onto the login screen, whose layout includes a loading overlay held as a
 * nested binding. Two ObservableBoolean fields of the view model are registered as observed
 * fields; when either changes, onFieldChange maps it to a dirty bit and a rebind follows. The
 * nested loading binding reports changes the same way. executeBindings enables the login button
 * from one observable, shows or hides the overlay from the other, attaches a click listener once,
 * and always ends by running the nested binding's pending work. Dirty bits: 0x1 loading item, 0x2
 * progress observable, 0x4 loading observable, 0x8 view model, 0x10 full invalidation.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.generated.callback.ClickListener;
import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.util.InputEditText;
import com.elverel.genpact.R;

public class LoginBinding2 extends LoginFormBinding implements ClickListener.ClickHandler {
    /**
     * Both this and the id map are assigned in the static block at the end.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public LoginBinding2(final DataBindingComponent bindingComponent, final View root) {
        // 25 slots: the root at 0, the included loading binding at 3, and the rest filled by
        // binding tag or by the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, LoginBinding2.sIncludes, LoginBinding2.sViewsWithIds));
    }

    private LoginBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 3 passed to the superclass is the number of observed local fields, matching local
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (Button) bindings[2], (CardView) bindings[8], (InputEditText) bindings[11], (InputEditText) bindings[14], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[1], (Group) bindings[16], (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[21], (TextView) bindings[20], (FrameLayout) bindings[0], (TextView) bindings[19], (View) bindings[17], (View) bindings[18], (TextView) bindings[13], (TextView) bindings[23], (LoadingItemBinding) bindings[3], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[24], (TextView) bindings[22]);
        this.loginButton.setTag(null);
        this.signUpText.setTag(null);
        this.containerLayout.setTag(null);
        this.setRootTag(root);
        // Built with this binding as its handler and source id 1; it is attached to signUpText
        // only during a full rebind.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private boolean onChangeRequestState(final ObservableBoolean observableBoolean, final int fieldId) {
        // Field id 0 means the observable's whole value changed; any other id is ignored and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmailState(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(final LoadingItemBinding toolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in no mask that executeBindings tests; the nested binding is
                // refreshed by the executeBindingsOn call that runs on every pass.
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // The nested loading binding is invalidated too, so a full rebind also refreshes the
        // overlay's contents.
        this.loadingItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids follow the updateRegistration calls: 1 and 2 are the view model's observables,
        // and 0 is the included loading binding.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeEmailState((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeRequestState((ObservableBoolean) object, fieldId);
            }
            case 0: {
                return this.onChangeLoadingState((LoadingItemBinding) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        if (41 == variableId) {
            this.setViewModel((LoginViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(final LoginViewModel loginViewModel) {
        this.mLoginViewModel = loginViewModel;
        synchronized (this) {
            // Bit 0x8 lies in both 0x1a and 0x1c, so a new view model re-reads and re-registers
            // both observables.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final LoginViewModel loginViewModel = this.mLoginViewModel;
        final boolean hasViewModel = loginViewModel != null;
        if (hasViewModel) {
            loginViewModel.openForgotPassword();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoginViewModel loginViewModel = this.mLoginViewModel;
        boolean loginEnabled = false;
        int loadingVisibility = 0;
        // 0x1e is every bit except the loading item's, meaning any change that can affect the two
        // observables.
        if ((0x1eL & dirtyFlags) != 0x0L) {
            // 0x1a is full invalidation, a new view model or a progress change; for example a
            // progress change sets 0x2, and 0x2 & 0x1a is non-zero while 0x2 & 0x1c is zero, so
            // only the button is refreshed.
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                ObservableBoolean loginEnabledState = null;
                if (loginViewModel != null) {
                    // The login button's enabled state comes from the view model's progress
                    // indicator.
                    loginEnabledState = loginViewModel.getProgressIndicator();
                }
                // Registering under local id 1 replaces the previous observable there, so a
                // swapped view model's old field no longer drives this binding.
                this.updateRegistration(1, loginEnabledState);
                if (loginEnabledState != null) {
                    // With no view model or no observable, the button stays disabled.
                    loginEnabled = loginEnabledState.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0x0L) {
                ObservableBoolean loadingState = null;
                if (loginViewModel != null) {
                    loadingState = loginViewModel.getLoadingIndicator();
                }
                this.updateRegistration(2, loadingState);
                // A missing view model or observable counts as not loading.
                final boolean loading = loadingState != null && loadingState.get();
                if ((dirtyFlags & 0x1cL) != 0x0L) {
                    long branchFlag;
                    if (loading) {
                        branchFlag = 64L;
                    }
                    else {
                        branchFlag = 32L;
                    }
                    dirtyFlags |= branchFlag;
                }
                // The loading overlay is only shown while loading
                if (!loading) {
                    // 8 is View.GONE, so the overlay takes no space; while loading the value stays
                    // 0, which is View.VISIBLE.
                    loadingVisibility = 8;
                }
            }
        }
        if ((0x1aL & dirtyFlags) != 0x0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // Clicks on this text call openForgotPassword on whatever view model is current at
            // click time, and are ignored if there is none.
            this.signUpText.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            this.loadingItem.getRoot().setVisibility(loadingVisibility);
        }
        // Runs on every pass, whatever the bits, so pending changes in the loading overlay are
        // applied together with this binding.
        ViewDataBinding.executeBindingsOn(this.loadingItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings flushes it.
        if (this.loadingItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(25)).setIncludes(0, new String[] { "item_loading_xiq" }, new int[] { 3 }, new int[] { R.layout.item_loading_xiq });
        (sViewsWithIds = new SparseIntArray()).put(R.id.imageView_bg, 4);
        // Slots 4 to 24 are views located by id; slot 3 holds the included loading layout declared
        // for the root at index 0.
        LoginBinding2.sViewsWithIds.put(R.id.imageView_logo, 5);
        LoginBinding2.sViewsWithIds.put(R.id.guideline1, 6);
        LoginBinding2.sViewsWithIds.put(R.id.guideline2, 7);
        LoginBinding2.sViewsWithIds.put(R.id.cardView, 8);
        LoginBinding2.sViewsWithIds.put(R.id.textView1, 9);
        LoginBinding2.sViewsWithIds.put(R.id.email, 10);
        LoginBinding2.sViewsWithIds.put(R.id.editText_name, 11);
        LoginBinding2.sViewsWithIds.put(R.id.email_error, 12);
        LoginBinding2.sViewsWithIds.put(R.id.password, 13);
        LoginBinding2.sViewsWithIds.put(R.id.editText_password, 14);
        LoginBinding2.sViewsWithIds.put(R.id.signup, 15);
        LoginBinding2.sViewsWithIds.put(R.id.group_SSO, 16);
        LoginBinding2.sViewsWithIds.put(R.id.or_line1, 17);
        LoginBinding2.sViewsWithIds.put(R.id.or_line2, 18);
        LoginBinding2.sViewsWithIds.put(R.id.or, 19);
        LoginBinding2.sViewsWithIds.put(R.id.loginWithSSO, 20);
        LoginBinding2.sViewsWithIds.put(R.id.imageView_sso, 21);
        LoginBinding2.sViewsWithIds.put(R.id.textView_terms, 22);
        LoginBinding2.sViewsWithIds.put(R.id.pipeSign, 23);
        LoginBinding2.sViewsWithIds.put(R.id.textView_privacy, 24);
    }
}
