package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article;

/**
 * Base for a post row: avatar, logo, four text views and an embedded WebView, all bound from one
 * Article.
 */
public abstract class PostItemBindingBase extends ViewDataBinding {
  public final SimpleDraweeView avatarImage;

  public final SimpleDraweeView logoImage;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView summaryText;

  public final TextView linkText;

  public final WebView webView;

  protected Article article;

  /**
   * Many arguments are TextViews, so a misordered call still compiles. The fields take titleText,
   * dateText, summaryText and linkText by name from this list.
   */
  protected PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardTop, CardView cardBottom,
      SimpleDraweeView avatarImage, SimpleDraweeView logoImage, TextView headerText,
      TextView titleText, TextView dateText, AutoLinkTextView bodyText, TextView sourceText,
      TextView summaryText, TextView footerText, TextView linkText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.linkText = linkText;
    this.webView = webView;
  }
}
