/*
 * Binds a SearchCompany item to a row made of an alert icon and a name; the constructor hands the
 * binding component, root and local field count to ViewDataBinding and keeps both views in public
 * final fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSearchAlert;

  @NonNull
  public final TextView textViewName;

  protected com.elverel.app.model.SearchCompany item;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewSearchAlert, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSearchAlert = imageViewSearchAlert;
    this.textViewName = textViewName;
  }
}
