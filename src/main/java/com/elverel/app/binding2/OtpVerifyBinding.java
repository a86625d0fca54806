/*
 * Holds the views of an email verification screen, used with an EmailVerifyViewModel kept in the
 * protected viewModel field. These views are an OtpTextView inside a FrameLayout, a text view and
 * an embedded loading layout. The constructor forwards the first three arguments to
 * ViewDataBinding and keeps four of its views in public final fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutOtpField;

  @NonNull
  public final OtpTextView etEmailVerify;

  @NonNull
  public final LoadingItemBinding stateMain;

  @NonNull
  public final TextView textView22;

  protected com.elverel.app.ui.emailVerify.EmailVerifyViewModel viewModel;

  protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, Guideline endGuide, Guideline startGuide, ImageView imageView8,
      ImageView imageView9, FrameLayout frameLayoutOtpField, OtpTextView etEmailVerify,
      LoadingItemBinding state, TextView textView41, TextView textView42, TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutOtpField = frameLayoutOtpField;
    this.etEmailVerify = etEmailVerify;
    this.stateMain = state;
    // Linking the included loading binding makes it execute its pending bindings together with
    // this one.
    setContainedBinding(this.stateMain);
    // textView22 is the view passed as textView43.
    this.textView22 = textView43;
  }
}
