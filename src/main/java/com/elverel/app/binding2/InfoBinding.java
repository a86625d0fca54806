/*
 * Holds the label, value and detail text views of a summary row bound to a CompanySummary item,
 * which a subclass sets through the protected field. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding and keeps the three text views.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView textViewValue;

  protected com.elverel.app.model.CompanySummary item;

  protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline arGuideline,
      TextView textViewLabel, TextView textViewValue, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabel = textViewLabel;
    this.textViewValue = textViewValue;
    this.detailText = detailText;
  }
}
