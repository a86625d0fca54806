/*
 * Abstract binding base for an executive card with a picture, a name, a designation and a company
 * text. It holds the CompanyExecutive that the subclass binds into them, and the picture is a
 * Fresco SimpleDraweeView.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.CompanyExecutive;

public abstract class CompanyItemBindingBase extends ViewDataBinding {
  public final SimpleDraweeView picture;

  public final TextView nameText;

  public final TextView designationText;

  public final TextView companyText;

  /**
   * Nothing in this base class assigns it; the subclass sets it and reads it.
   */
  protected CompanyExecutive executive;

  protected CompanyItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView root, ImageView innerBorder, SimpleDraweeView picture, TextView nameText,
      TextView designationText, TextView companyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
    this.nameText = nameText;
    this.designationText = designationText;
    this.companyText = companyText;
  }
}
