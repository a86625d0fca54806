/*
 * Binds an Article3 item to a card row with title and watchers text views. The constructor passes
 * the first three arguments to ViewDataBinding and stores those two text views as public final
 * fields, while the item field is left for a subclass to set.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWatchers;

  protected com.elverel.app.model.Article3 item;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewItem, ImageView imageViewAvatar, TextView textViewTitle,
      TextView textViewWatchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewWatchers = textViewWatchers;
  }
}
