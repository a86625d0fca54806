/*
 * Holds typed references to the views of an article layout for Android data binding, so code can
 * reach them without looking them up. A subclass supplies the views through the protected
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding before storing the views in public final fields. The protected item field
 * carries the Article3 that a subclass binds.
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

public abstract class ArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewByline;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewSource;

  protected com.elverel.app.model.Article3 item;

  protected ArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewSource, CardView cardViewImage, SimpleDraweeView imageView,
      TextView textViewTitle, TextView textViewDate, AutoLinkTextView textViewSummary,
      TextView textViewByline, TextView textViewBody, TextView textViewSource, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewDate = textViewDate;
    this.textViewByline = textViewByline;
    this.textViewBody = textViewBody;
    this.textViewSource = textViewSource;
  }
}
