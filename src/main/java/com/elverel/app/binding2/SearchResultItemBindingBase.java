/*
 * Abstract binding base for a search result row with a card, a logo and a name. It holds the
 * SearchCompany being shown and the CompanyClickHandler that the subclass binds to it.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchCompany;
import com.elverel.app.ui.search.SearchMoreCompanyFragment.CompanyClickHandler;

public abstract class SearchResultItemBindingBase extends ViewDataBinding {
  public final CardView imageView1;

  public final ImageView logo;

  public final TextView nameText;

  protected SearchCompany company;

  protected CompanyClickHandler handler;

  protected SearchResultItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView root, ImageView logo, ImageView flag, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root card is stored under the name imageView1, so code reaches the card through that
    // field.
    this.imageView1 = root;
    this.logo = logo;
    this.nameText = nameText;
  }
}
