/*
 * Holds the views of a sign-up form: name, email and password inputs, error texts, link and terms
 * texts, a progress container, a submit button and an included toolbar binding. It also holds the
 * SignUpViewModel variable that a subclass binds. The constructor receives more views than it
 * keeps. The card, guidelines, images and several text views get no field in this class.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.signup.SignUpViewModel;
import com.elverel.app.util.InputEditText;

public abstract class SignupFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button submitButton;

    @NonNull
    public final InputEditText editTextFName;

    @NonNull
    public final InputEditText editTextConfirmPassword;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView login;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final InputEditText editTextEmail;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final InputEditText editTextLName;

    @NonNull
    public final InputEditText editTextPassword;

    // variables
    @Bindable
    protected SignUpViewModel viewModel;
    @NonNull
    public final TextView fNameError;
    @NonNull
    public final LoadingItemBinding toolbarBinding;
    @NonNull
    public final TextView emailError;
    /**
     * Parameters are matched by position, and their order differs from the order of the fields. A
     * subclass must pass each view in exactly this order, or the casts and field assignments will
     * pair the wrong views.
     */
    protected SignupFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , CardView cardView
        , TextView titleHeader
        , InputEditText editTextConfirmPassword
        , InputEditText editTextEmail
        , InputEditText editTextFName
        , InputEditText editTextLName
        , InputEditText editTextPassword
        , TextView smallText
        , TextView emailError
        , TextView fNameError
        , TextView bodyText
        , Guideline guidelineStart
        , Guideline guidelineMiddle
        , Guideline guidelineEnd
        , ImageView imageView
        , ImageView iconImage
        , TextView helpDetail
        , TextView login
        , FrameLayout progressContainer
        , TextView  scrollView3
        , TextView passwordError
        , TextView errorText
        , TextView infoText
        , LoadingItemBinding toolbarBinding
        , TextView noteText
        , TextView linkText
        , TextView termsText
    ) {
        // localFieldCount tells the base class how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.editTextConfirmPassword = editTextConfirmPassword;
        this.editTextEmail = editTextEmail;
        this.editTextFName = editTextFName;
        this.editTextLName = editTextLName;
        this.editTextPassword = editTextPassword;
        this.emailError = emailError;
        this.fNameError = fNameError;
        this.login = login;
        this.progressContainer = progressContainer;
        this.passwordError = passwordError;
        this.errorText = errorText;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding lets its pending bindings run when this
        // form's bindings run.
        setContainedBinding(this.toolbarBinding);
        this.linkText = linkText;
        this.termsText = termsText;
    }
}
