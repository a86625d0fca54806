package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the checkbox and its label for one Company2 item, which stays null until set.
 */
public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxItem;

  @NonNull
  public final TextView textViewItemLabel;

  protected com.elverel.app.model.Company2 item;

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxItem, TextView textViewItemLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxItem = checkBoxItem;
    this.textViewItemLabel = textViewItemLabel;
  }
}
