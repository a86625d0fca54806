/*
 * Gives callers an article card's cover image, its title, author, date, tag and body texts, and a
 * WebView, and keeps the bound article and an expanded flag for subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;

public abstract class ArticleBinding2 extends ViewDataBinding {
  public final SimpleDraweeView coverImage;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView dateText;

  public final TextView tagText;

  public final TextView bodyText;

  public final WebView webView;

  protected Article3 mArticleItem;

  protected Boolean mExpanded;

  /**
   * Eleven views are passed in. The two barriers, the card and the plain image view are accepted
   * but not kept in fields, and the other seven are stored under their own names.
   */
  protected ArticleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, CardView cardView, SimpleDraweeView coverImage,
      ImageView imageView, TextView titleText, TextView authorText, TextView dateText,
      TextView tagText, TextView bodyText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.bodyText = bodyText;
    this.webView = webView;
  }
}
