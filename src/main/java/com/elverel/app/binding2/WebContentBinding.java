/*
 * Holds an article page's background and cover images, share and bookmark icons, title, source,
 * date and body texts, and a WebView, together with the article item that a subclass binds to
 * them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;

public abstract class WebContentBinding extends ViewDataBinding {
  public final ImageView backgroundImage;

  public final SimpleDraweeView coverImage;

  public final ImageView shareIcon;

  public final ImageView bookmarkIcon;

  public final TextView titleText;

  public final TextView sourceText;

  public final TextView dateText;

  public final TextView bodyText;

  public final WebView webView;

  protected Article3 mArticleItem;

  /**
   * Every view except the card is stored under its argument's own name. The card view is accepted
   * but not kept.
   */
  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView backgroundImage, SimpleDraweeView coverImage, ImageView shareIcon,
      ImageView bookmarkIcon, TextView titleText, TextView sourceText, TextView dateText,
      TextView bodyText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.bodyText = bodyText;
    this.webView = webView;
  }
}
