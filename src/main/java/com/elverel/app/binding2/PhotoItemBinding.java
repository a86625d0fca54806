/*
 * Exposes a photo row for a Note item held in the protected item field: a SimpleDraweeView image
 * with title, date and entity text views. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the four views.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imagePhoto;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewEntity;

  protected com.elverel.app.model.Note item;

  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageViewPhoto, TextView textViewTitle, TextView textViewDate,
      TextView textViewEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image parameter is named imageViewPhoto but is kept as imagePhoto.
    this.imagePhoto = imageViewPhoto;
    this.textViewTitle = textViewTitle;
    this.textViewDate = textViewDate;
    this.textViewEntity = textViewEntity;
  }
}
