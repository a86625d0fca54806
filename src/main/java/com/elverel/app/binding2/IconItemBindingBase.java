/*
 * Abstract binding base for a list row that shows an icon and a label for a Company; the subclass
 * binds the protected company field into the two public views.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Company;

public abstract class IconItemBindingBase extends ViewDataBinding {
  public final ImageView icon;

  public final TextView labelText;

  protected Company company;

  protected IconItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView labelText, TextView subLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
  }
}
