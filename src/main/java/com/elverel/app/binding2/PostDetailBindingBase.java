/*
 * Abstract binding base for an article detail card that keeps an image, title, subtitle, date and
 * source texts and a WebView as public fields. The subclass binds the protected Article3 item and
 * the NewsAdapter into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article3;
import com.elverel.app.ui.dashboard.detail.NewsAdapter;

public abstract class PostDetailBindingBase extends ViewDataBinding {
  public final CardView cardRoot;

  public final SimpleDraweeView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView sourceText;

  public final WebView webView;

  protected Article3 item;

  /**
   * Set and read by the subclass's bindings, not by this base class.
   */
  protected NewsAdapter adapter;

  protected PostDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView cardTop, CardView cardRoot, SimpleDraweeView image,
      TextView titleText, TextView subtitleText, TextView dateText, TextView sourceText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.sourceText = sourceText;
    this.webView = webView;
  }
}
