package com.elverel.app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elverel.app.model.Article;
import com.elverel.app.ui.share.CircularLayout;
import com.elverel.app.ui.share.ShareViewModel;

/**
 * Base for the feature card binding: two inputs, three images, five share cards, progress and
 * circular layouts, and two labels, bound from a feature and a share view model.
 */
public abstract class FeatureCardBindingBase extends ViewDataBinding {
  public final CardView cardRoot;

  public final EditText emailInput;

  public final EditText commentInput;

  public final View divider;

  public final View overlay;

  public final SimpleDraweeView imagePrimary;

  public final SimpleDraweeView imageSecondary;

  public final SimpleDraweeView imageTertiary;

  public final CardView shareCard1;

  public final CardView shareCard2;

  public final CardView shareCard3;

  public final CardView shareCard4;

  public final CardView shareCard5;

  public final ProgressBar progressBar;

  public final CircularLayout circularLayout;

  public final TextView labelPrimary;

  public final TextView labelSecondary;

  public final CardView cardFooter;

  protected Article feature;

  protected ShareViewModel share;

  /**
   * The views are positional. The CardView, TextView and SimpleDraweeView arguments repeat, so
   * passing them in the wrong order still compiles and fills the wrong field.
   */
  protected FeatureCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, EditText emailInput, EditText commentInput, View divider, View overlay,
      SimpleDraweeView imagePrimary, ImageView imageSecondary, SimpleDraweeView imageSecondary1,
      SimpleDraweeView imageTertiary, CardView shareCard1, CardView shareCard2, CardView shareCard3,
      CardView shareCard4, CardView shareCard5, ProgressBar progressBar,
      CircularLayout circularLayout, TextView labelPrimary, TextView labelSecondary,
      CardView cardFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.emailInput = emailInput;
    this.commentInput = commentInput;
    this.divider = divider;
    this.overlay = overlay;
    this.imagePrimary = imagePrimary;
    this.imageSecondary = imageSecondary1;
    this.imageTertiary = imageTertiary;
    this.shareCard1 = shareCard1;
    this.shareCard2 = shareCard2;
    this.shareCard3 = shareCard3;
    this.shareCard4 = shareCard4;
    this.shareCard5 = shareCard5;
    this.progressBar = progressBar;
    this.circularLayout = circularLayout;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.cardFooter = cardFooter;
  }

  /**
   * The subclass decides how storing a feature schedules the card's rebind.
   */
  public abstract void setFeature(Article feature);

  /**
   * Returns the last stored feature, or null before one is set.
   */
  public Article getFeature() {
    return feature;
  }

  /**
   * Left to the subclass, like setFeature, so it controls when the share view model refreshes the
   * card.
   */
  public abstract void setShare(ShareViewModel share);
}
