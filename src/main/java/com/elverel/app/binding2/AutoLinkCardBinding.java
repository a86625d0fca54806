/*
 * Keeps four of the card's text views as public final fields for code that holds the binding, and
 * keeps an Article3 in the protected viewModel field for subclasses to bind from. The constructor
 * hands the component, root and local field count to ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.luseen.autolinklibrary.AutoLinkTextView;
import com.elverel.app.model.Article3;

public abstract class AutoLinkCardBinding extends ViewDataBinding {
  public final TextView textLabel;

  public final TextView textValue;

  public final TextView textFirst;

  public final TextView textSecond;

  protected Article3 viewModel;

  protected AutoLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAppreciation, CardView cardContainer, ImageView imageTitle, TextView textLabel,
      TextView textValue, AutoLinkTextView textContent, TextView textMonth, TextView textFirst,
      TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLabel = textLabel;
    this.textValue = textValue;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }
}
