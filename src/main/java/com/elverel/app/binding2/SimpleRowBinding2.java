/*
 * Abstract binding for a simple row with a divider view and a label, keeping an Alert in the
 * protected viewModel field for subclasses to bind from.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Alert;

public abstract class SimpleRowBinding2 extends ViewDataBinding {
  public final View viewDivider;

  public final TextView textLabel;

  protected Alert viewModel;

  protected SimpleRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.textLabel = textLabel;
  }
}
