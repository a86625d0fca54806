/*
 * Base binding for the login screen. The constructor keeps the button, the email input, the
 * sign-up text, the content layout, the progress container and a footer text view as public
 * fields, and adopts the included toolbar binding as a child. loginViewModel is held for
 * subclasses; nothing here assigns it.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.util.InputEditText;

public abstract class LoginBinding extends ViewDataBinding {

    protected LoginViewModel loginViewModel;

    public final Button loginButton;

    public final InputEditText emailInput;

    public final TextView signUpText;

    public final ConstraintLayout contentLayout;

    public final FrameLayout progressContainer;

    public final LoadingItemBinding toolbarInclude;

    public final TextView footerText;

    protected LoginBinding(Object bindingComponent, View view, int localFieldCount
        , android.widget.Button loginButton
        , androidx.cardview.widget.CardView loginCard
        , com.elverel.app.util.InputEditText emailInput
        , android.widget.TextView footerText
        , android.widget.TextView signUpText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView logoImage1
        , android.widget.ImageView logoImage
        , android.widget.FrameLayout progressContainer
        , LoadingItemBinding toolbarInclude
        , android.widget.TextView userName
        , android.widget.TextView userInfoText
        ) {
        super(bindingComponent, view, localFieldCount);

        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.signUpText = signUpText;
        this.contentLayout = contentLayout;
        this.progressContainer = progressContainer;
        this.toolbarInclude = toolbarInclude;
        // Makes this binding the included toolbar's parent, so that binding's rebind requests go
        // through this one.
        setContainedBinding(this.toolbarInclude);
        // footerText holds the userName argument, not the parameter named footerText. That
        // parameter is not kept, and neither are userInfoText, the card, the guidelines or the
        // logos.
        this.footerText = userName;
    }
}
