/*
 * Abstract binding for an article detail layout that holds an Article3 and exposes a header image,
 * five text views and a WebView as final fields for subclasses and callers.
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

public abstract class DetailWebBinding extends ViewDataBinding {
  public final SimpleDraweeView imageHeader;

  public final TextView textTitle;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final TextView textFooter;

  public final WebView webContent;

  protected Article3 viewModel;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and a subclass must deal
   * with null before it unboxes the value.
   */
  protected Boolean isLoaded;

  protected DetailWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, CardView cardImage, SimpleDraweeView imageHeader, ImageView imagePreview,
      TextView textTitle, TextView textFirst, TextView textSecond, TextView textThird,
      TextView textFooter, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHeader = imageHeader;
    this.textTitle = textTitle;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFooter = textFooter;
    this.webContent = webContent;
  }
}
