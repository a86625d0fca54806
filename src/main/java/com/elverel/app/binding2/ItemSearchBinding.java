/*
 * Declares the binding type for a search item layout, exposing its title TextView and a bindable
 * RecentNetwork value for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.RecentNetwork;

public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected RecentNetwork mIncludedLoading;

  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView titleText) {
    // Of the views passed in, only titleText is kept as a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
