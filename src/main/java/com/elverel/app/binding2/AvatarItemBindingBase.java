/*
 * Abstract holder for an avatar row. It keeps one image view and three text views as public
 * fields, assigned in argument order, plus a NoteCategory item field for a concrete binding to
 * read.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.NoteCategory;

public abstract class AvatarItemBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Bound category. It is null until something assigns it.
   */
  protected NoteCategory mItem;

  protected AvatarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageView1, TextView textView1, TextView disabledText, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = imageView1;
    this.nameText = textView1;
    this.titleText = disabledText;
    this.subtitleText = textView2;
  }
}
