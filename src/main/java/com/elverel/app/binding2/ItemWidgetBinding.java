/*
 * Declares the binding type for a widget item layout. It exposes a logo image and a title text,
 * plus two bindable values for subclasses to bind: a SearchTweet and a SearchActionHandler.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchTweet;
import com.elverel.app.ui.search.SearchAdapter.SearchActionHandler;

public abstract class ItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SearchTweet mSearchItem;

  @Bindable
  protected SearchActionHandler mLoadingItem;

  /**
   * Callers pass two card and image views that are not kept as fields; only logoImage and
   * titleText are stored.
   */
  protected ItemWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, ImageView logoImage, ImageView imageView2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
  }
}
