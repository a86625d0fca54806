/*
 * Abstract binding for an item with a thumbnail and title and subtitle text views, keeping a
 * MoreMenu in the protected viewModel field for subclasses; the constructor stores the three views
 * after calling ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.MoreMenu;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final SimpleDraweeView imageThumb;

  public final TextView textTitle;

  public final TextView textSubtitle;

  protected MoreMenu viewModel;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageThumb, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumb = imageThumb;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
