/*
 * Abstract binding base for a social post row. Its public fields are an entity image, a social bar
 * image, display name, domain, mention and date texts, and a WebView; the subclass binds the
 * protected Article3 item into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class PostItemBindingBase extends ViewDataBinding {
  public final SimpleDraweeView entityImage;

  public final SimpleDraweeView socialBar;

  public final TextView displayNameText;

  public final TextView domainText;

  public final TextView mentionText;

  public final TextView dateText;

  public final WebView webView;

  /**
   * Holds the row's post for the subclass's bindings; nothing in this base class assigns it.
   */
  protected Article3 item;

  /**
   * Many arguments are TextViews, so a misordered call still compiles. The fields take displayNameText,
   * domainText, mentionText and dateText by name from this list.
   */
  protected PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardTop, CardView cardBottom,
      SimpleDraweeView entityImage, SimpleDraweeView socialBar, TextView headerText,
      TextView displayNameText, TextView domainText, AutoLinkTextView bodyText, TextView sourceText,
      TextView mentionText, TextView footerText, TextView dateText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entityImage = entityImage;
    this.socialBar = socialBar;
    this.displayNameText = displayNameText;
    this.domainText = domainText;
    this.mentionText = mentionText;
    this.dateText = dateText;
    this.webView = webView;
  }
}
