/*
 * Holds a summary card's title, subtitle and count texts, together with the article item that
 * subclasses bind into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class CardSummaryBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  protected Article3 mSummaryItem;

  /**
   * The card and image views are accepted but not stored; only the three texts are kept.
   */
  protected CardSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }
}
