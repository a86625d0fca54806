/*
 * Abstract holder for a card row that keeps only its two text views as public fields; the card and
 * image arguments are accepted but not stored, and mItem holds the Article3 being shown.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class CardItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound article. It is null until something assigns it.
   */
  protected Article3 mItem;

  protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView1, ImageView imageView1, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView1;
    this.subtitleText = textView2;
  }
}
