/*
 * Abstract data-binding holder for an article card layout. The constructor receives every view of
 * the layout but keeps only four text views as public fields, and mItem holds the Article3 that a
 * concrete binding reads when it fills those views.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class ArticleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Bound article. It starts as null, and this class never reads or writes it after construction.
   */
  protected Article3 mItem;

  protected ArticleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, CardView cardView2, SimpleDraweeView thumbImage, TextView dateText,
      TextView titleText, TextView textView3, AutoLinkTextView descriptionText,
      TextView textView4, TextView sourceText, TextView sourceText1, WebView htmlText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The remaining fields come from the textView3, textView4 and sourceText1 arguments, in that
    // order; the cards, image, date, description and web view are passed in but not kept.
    this.titleText = titleText;
    this.subtitleText = textView3;
    this.bodyText = textView4;
    this.footerText = sourceText1;
  }
}
