/*
 * Abstract binding for a password sign-up form that exposes the submit button, two InputEditText
 * fields, the login text, the loading FrameLayout, error and hint texts and an included
 * LoadingItemBinding, and holds a PasswordViewModel. The concrete subclass fills these from a
 * mapped view array and drives the button state and loading visibility from the view model.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.login.PasswordViewModel;

public abstract class SignUpBinding3 extends ViewDataBinding {
public final android.widget.Button submitButton;
public final com.elverel.app.util.InputEditText confirmPasswordEdit;
public final com.elverel.app.util.InputEditText passwordEdit;
public final android.widget.TextView loginText;
public final android.widget.FrameLayout frameLayout;
public final android.widget.TextView passwordErrorText;
public final android.widget.TextView passwordHintText;
public final com.elverel.app.binding2.LoadingItemBinding loadingBinding;
    // variables
    protected PasswordViewModel loginViewModel;

    /**
     * Eighteen views arrive and eight are stored; the card, the confirmPassword and password
     * labels, firstViewLayout, both guidelines, both ImageViews, textView1 and textView11 are
     * dropped. loadingView becomes frameLayout and the edit fields lose their editText prefix.
     */
    protected SignUpBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button submitButton
        , androidx.cardview.widget.CardView cardViewSignUp
        , android.widget.TextView confirmPassword
        , com.elverel.app.util.InputEditText editTextConfirmPassword
        , com.elverel.app.util.InputEditText editTextPassword
        , androidx.constraintlayout.widget.ConstraintLayout firstViewLayout
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , android.widget.ImageView imageViewBg
        , android.widget.ImageView imageViewLogo
        , android.widget.TextView login
        , android.widget.FrameLayout loadingView
        , android.widget.TextView password
        , android.widget.TextView passwordError
        , android.widget.TextView passwordHint
        , com.elverel.app.binding2.LoadingItemBinding loadingBinding
        , android.widget.TextView textView1
        , android.widget.TextView textView11
        ) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.confirmPasswordEdit = editTextConfirmPassword;
        this.passwordEdit = editTextPassword;
        this.loginText = login;
        this.frameLayout = loadingView;
        this.passwordErrorText = passwordError;
        this.passwordHintText = passwordHint;
        this.loadingBinding = loadingBinding;
        // Registers the included loading binding with this one as its container, so a rebind the
        // child requests is routed through this binding.
        setContainedBinding(this.loadingBinding);
    }
}
