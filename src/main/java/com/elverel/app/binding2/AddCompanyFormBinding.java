/*
 * Gives callers the add-company form's submit button, logo image, and name and description texts
 * as final public fields, alongside the company item and handler that belong to subclasses.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Company2;
import com.elverel.app.ui.addCompany.AddCompanyActivity;

/**
 * Base binding for the add-company form. mAddCompanyItem and addCompanyState have no setter or getter
 * here, so only subclasses reach them.
 */
public abstract class AddCompanyFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final SimpleDraweeView logoImage;

  public final TextView nameText;

  public final TextView descriptionText;

  protected Company2 mAddCompanyItem;

  protected AddCompanyActivity.CompanyItemHandler addCompanyState;

  /**
   * The first button argument becomes submitButton, and the other views keep their own names. The
   * local field count is passed unchanged to ViewDataBinding.
   */
  protected AddCompanyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SimpleDraweeView logoImage, TextView nameText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = button;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }
}
