/*
 * Abstract binding base for a card row with an image, title, subtitle and date. It holds the
 * Article3 being shown and an ItemCallback whose click and action methods receive that same item.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article3;

public abstract class CompanyCardBindingBase extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  protected Article3 item;

  protected ItemCallback itemCallback;

  public final CardView imageView1;

  protected CompanyCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView root, ImageView image, TextView titleText, TextView subtitleText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The CardView passed as root is kept under the name imageView1, so code reaches the card
    // container through that field.
    this.imageView1 = root;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
  }

  /**
   * What a video row's click and action call with its item.
   */
  public interface ItemCallback {
    void onItemClick(Article3 item);

    void onItemAction(Article3 item);
  }
}
