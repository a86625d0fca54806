/*
 * Declares the binding type for a stats item layout. It holds four TextViews and a bindable
 * Article2 that subclasses read when binding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Article2;

public abstract class ItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected Article2 mDetailItem;

  /**
   * Callers must pass views in the order ambassadorImage, labelText, valueText, countText,
   * statusText, which differs from the order of the assignments below. The image is not kept as a
   * field.
   */
  protected ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ambassadorImage, TextView labelText, TextView valueText, TextView countText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.valueText = valueText;
  }
}
