/*
 * Abstract binding for a row with a cover image, a second image and a name. It holds two bound
 * variables for subclasses: a SearchIndustry and a SearchMoreCompanyFragment2.CompanyItemHandler.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.SearchIndustry;
import com.elverel.app.ui.search.SearchMoreCompanyFragment2;

public abstract class ImageRowBinding2 extends ViewDataBinding {
  public final ImageView imageCover;

  public final TextView textName;

  protected SearchIndustry loadingViewModel;

  protected SearchMoreCompanyFragment2.CompanyItemHandler nameViewModel;

  public final ImageView imageViewArrow;

  protected ImageRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStage, ImageView imageCover, ImageView imageLock, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    // imageViewArrow holds the view that was passed in as imageLock.
    this.imageViewArrow = imageLock;
    this.imageCover = imageCover;
    this.textName = textName;
  }
}
