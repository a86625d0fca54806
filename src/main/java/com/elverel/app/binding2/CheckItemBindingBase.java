/*
 * Abstract holder for a checkbox row. It exposes the check box and its label as public fields and
 * keeps the bound AlertCategory in mItem.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.AlertCategory;

public abstract class CheckItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  /**
   * Bound category. It is null until something assigns it.
   */
  protected AlertCategory mItem;

  protected CheckItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkItem, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkItem;
    this.labelText = labelText;
  }
}
