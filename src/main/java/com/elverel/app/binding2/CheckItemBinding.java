/*
 * Binds a row made of a checkbox and a label, with a protected Company2 item for a subclass to
 * display; the constructor hands the first three arguments to ViewDataBinding and keeps both views
 * in public final fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView labelText;

  protected com.elverel.app.model.Company2 item;

  protected CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.labelText = labelText;
  }
}
