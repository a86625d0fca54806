/*
 * Abstract holder for a password login screen. It keeps eleven views as public fields, including
 * the login button, the password field, the form and button layouts, an error text and an included
 * loading binding. Most of its many constructor arguments are taken in but not stored. mViewModel
 * holds the PasswordViewModel that a concrete binding reads.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.login.PasswordViewModel;
import com.elverel.app.util.InputEditText;

public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final InputEditText passwordEdit;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView signupText;

  @NonNull
  public final TextView helpText;

  /**
   * Bound view model. It is null until something assigns it.
   */
  protected PasswordViewModel mViewModel;

  protected LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CardView logoImage, InputEditText passwordEdit, TextView cardView1,
      TextView imageViewLogo, ConstraintLayout formLayout, Guideline buttonLayout,
      Guideline forgotText, ImageView signupText, ImageView helpText, TextView linkText,
      FrameLayout extraText, TextView loadingInclude, LoadingItemBinding headerText,
      ConstraintLayout buttonLayout2, TextView linkText2, TextView passwordHelp, TextView noticeText,
      TextView forgotText2, TextView signupText2, TextView helpText2, TextView textViewExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    // Several fields come from arguments whose names differ from the field: emailText from
    // imageViewLogo, errorText from linkText and progressFrame from extraText. buttonLayout,
    // forgotText, signupText and helpText take the arguments ending in 2.
    this.emailText = imageViewLogo;
    this.formLayout = formLayout;
    this.errorText = linkText;
    this.progressFrame = extraText;
    this.loadingInclude = headerText;
    // The loading binding arrives as headerText and is linked here, so its rebind requests go
    // through this binding.
    setContainedBinding(this.loadingInclude);
    this.buttonLayout = buttonLayout2;
    this.forgotText = forgotText2;
    this.signupText = signupText2;
    this.helpText = helpText2;
  }
}
