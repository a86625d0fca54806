/*
 * Abstract holder for an email verification screen. It keeps the content frame, the OTP entry
 * view, two text views and an included loading binding as public fields. The card, guidelines and
 * images are taken in but not stored. mViewModel holds the EmailVerifyViewModel that a concrete
 * binding reads.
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

import com.elverel.app.ui.emailVerify.EmailVerifyViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class EmailVerifyBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final OtpTextView etEmailVerify;

  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvInfo;

  /**
   * Bound view model. It is null until something assigns it.
   */
  protected EmailVerifyViewModel mViewModel;

  protected EmailVerifyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guideline1, Guideline guideline2, ImageView imageViewBg,
      ImageView imageViewLogo, FrameLayout contentFrame, OtpTextView etEmailVerify,
      LoadingItemBinding loadingInclude, TextView textView1, TextView textView2, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.etEmailVerify = etEmailVerify;
    this.loadingInclude = loadingInclude;
    // Linking the included binding routes its rebind requests through this binding, which then
    // runs them along with its own.
    setContainedBinding(this.loadingInclude);
    // tvResendOtp takes textView1. textView2 is not stored.
    this.tvResendOtp = textView1;
    this.tvInfo = tvInfo;
  }
}
