/*
 * Abstract binding base for a list row with a check box and a name label. It keeps both views as
 * public fields and holds the Filter2 that the subclass binds into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Filter2;

public abstract class CheckableItemBindingBase extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView nameText;

  protected Filter2 filter;

  protected CheckableItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
  }
}
