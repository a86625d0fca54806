/*
 * Base binding with no views of its own that keeps a personality type item for subclasses to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.PersonalityType;

public abstract class ItemDetailBinding extends ViewDataBinding {
  protected PersonalityType mDetailItem;

  protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
