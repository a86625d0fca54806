/*
 * Abstract binding for a card layout that exposes a logo image and four text views (header, body,
 * link and footer) as final fields. It keeps a UsagePerson in the protected viewModel field for
 * subclasses to bind from, and its constructor assigns the views after handing the component, root
 * and local field count to ViewDataBinding.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.UsagePerson;

public abstract class CardImageBinding extends ViewDataBinding {
  public final SimpleDraweeView imageLogo;

  public final TextView textHeader;

  public final TextView textBody;

  public final TextView textLink;

  public final TextView textFooter;

  protected UsagePerson viewModel;

  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SimpleDraweeView imageLogo, TextView textHeader, TextView textBody,
      TextView textLink, TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.textHeader = textHeader;
    this.textBody = textBody;
    this.textLink = textLink;
    this.textFooter = textFooter;
  }
}
