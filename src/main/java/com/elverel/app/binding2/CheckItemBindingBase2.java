/*
 * Abstract holder for a checkbox row bound to a Filter2. It exposes the check box and label as
 * public fields, copied unchanged from the constructor arguments.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Filter2;

public abstract class CheckItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView labelText;

  /**
   * Bound filter. It is null until something assigns it.
   */
  protected Filter2 mItem;

  protected CheckItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkItem, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkItem;
    this.labelText = labelText;
  }
}
