/*
 * Gives typed access to the thumbnail, title, date and topic views of a card list item under
 * Android data binding. Subclasses pass the layout's views to the protected constructor, which
 * forwards the first three arguments to ViewDataBinding and stores four of the views in public
 * final fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageViewThumb;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTopic;

  /**
   * Article2 shown by the card; it is set and bound by a subclass, not here.
   */
  protected com.elverel.app.model.Article2 item;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItem, SimpleDraweeView imageViewThumb, ImageView imageViewSearch,
      TextView textViewTitle, TextView textViewDate, TextView textViewTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumb = imageViewThumb;
    this.textViewTitle = textViewTitle;
    this.textViewDate = textViewDate;
    this.textViewTopic = textViewTopic;
  }
}
