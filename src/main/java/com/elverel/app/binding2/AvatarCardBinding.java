/*
 * Exposes an avatar image, a badge image and a name text view as final fields, and keeps a Company
 * in the protected viewModel field for subclasses. The constructor forwards the component, root
 * and local field count to ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Company;

public abstract class AvatarCardBinding extends ViewDataBinding {
  public final SimpleDraweeView imageAvatar;

  public final ImageView imageBadge;

  public final TextView textName;

  protected Company viewModel;

  protected AvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageAvatar, ImageView imageBadge, TextView textName, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
    this.imageBadge = imageBadge;
    this.textName = textName;
  }
}
