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

/**
 * Abstract holder for the signup form's views and its SignUpViewModel variable. A concrete
 * subclass passes the views in the constructor's parameter order.
 */
public abstract class SignupFormBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button submitButton;

    @NonNull
    public final InputEditText confirmInput;

    @NonNull
    public final InputEditText emailInput;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final InputEditText passwordInput;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final InputEditText phoneInput;

    @NonNull
    public final InputEditText codeInput;

    // variables
    @Bindable
    protected SignUpViewModel viewModel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LoadingItemBinding toolbarBinding;
    @NonNull
    public final TextView titleText;
    /**
     * Many parameters, such as cardView, the guidelines and infoText, are accepted but not kept as
     * fields. Many neighbours share the TextView type, so a wrong argument order compiles and
     * quietly wires the wrong view.
     */
    protected SignupFormBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton
        , CardView cardView
        , TextView titleHeader
        , InputEditText emailInput
        , InputEditText passwordInput
        , InputEditText confirmInput
        , InputEditText phoneInput
        , InputEditText codeInput
        , TextView smallText
        , TextView titleText
        , TextView subtitleText
        , TextView bodyText
        , Guideline guidelineStart
        , Guideline guidelineMiddle
        , Guideline guidelineEnd
        , ImageView imageView
        , ImageView iconImage
        , TextView helpDetail
        , TextView footerText
        , FrameLayout progressContainer
        , TextView  scrollView3
        , TextView helpText
        , TextView errorText
        , TextView infoText
        , LoadingItemBinding toolbarBinding
        , TextView noteText
        , TextView linkText
        , TextView termsText
    ) {
        // localFieldCount tells the base class how many observable slots to reserve.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.progressContainer = progressContainer;
        this.helpText = helpText;
        this.errorText = errorText;
        this.toolbarBinding = toolbarBinding;
        // The included toolbar is registered as a child. Its rebind requests then go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.linkText = linkText;
        this.termsText = termsText;
    }
}
