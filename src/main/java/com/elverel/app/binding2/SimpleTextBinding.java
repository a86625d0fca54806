/*
 * Binds a RecentIndustry item to a single label inside a card; the constructor forwards the first
 * three arguments to ViewDataBinding and keeps the label view.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLabel;

  protected com.elverel.app.model.RecentIndustry item;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMain, TextView textViewLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabel = textViewLabel;
  }
}
