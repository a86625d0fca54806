/*
 * Holds the login screen's button, two input fields, forgot and sign-up texts, form group, help
 * text, container, included loading layout and three footer texts, plus the login view model that
 * subclasses bind. Only these views are kept as fields. The card, guidelines, image views,
 * dividers and unnamed texts passed to the constructor are not stored.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.ui.login.LoginViewModel;
import com.elverel.app.util.InputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final Button loginButton;

  public final InputEditText emailInput;

  public final InputEditText passwordInput;

  public final TextView forgotText;

  public final TextView signUpText;

  public final Group formGroup;

  public final TextView helpText;

  public final FrameLayout containerLayout;

  public final LoadingItemBinding loadingItem;

  public final TextView footerText1;

  public final TextView footerText2;

  public final TextView footerText3;

  protected LoginViewModel mLoginViewModel;

  /**
   * Arguments are read strictly by position. footerText1 comes before textView9, and footerText2
   * and footerText3 come after it, so any reordering silently swaps views.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, CardView cardView, InputEditText emailInput, InputEditText passwordInput,
      TextView textView5, TextView forgotText, TextView signUpText, Group formGroup,
      Guideline guideline, Guideline guideline0, ImageView imageView, ImageView imageView0,
      ImageView imageView1, TextView helpText, FrameLayout containerLayout, TextView textView6,
      View divider, View divider0, TextView textView7, TextView textView8,
      LoadingItemBinding loadingItem, TextView footerText1, TextView textView9, TextView footerText2,
      TextView footerText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.forgotText = forgotText;
    this.signUpText = signUpText;
    this.formGroup = formGroup;
    this.helpText = helpText;
    this.containerLayout = containerLayout;
    this.loadingItem = loadingItem;
    // Called after the loading item is stored, so that the included layout is linked to this
    // binding and its rebind requests reach it.
    setContainedBinding(this.loadingItem);
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
  }
}
