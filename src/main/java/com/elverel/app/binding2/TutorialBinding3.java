package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Only five views are kept as fields. The logo and the view passed as title are accepted and
 * dropped.
 */
public abstract class TutorialBinding3 extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ViewPager viewPager;

  protected TutorialBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ImageView logo, CircleIndicator indicator, TextView subTitle,
      TextView title, TextView footer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.indicator = indicator;
    // titleText holds the view passed as subTitle.
    this.titleText = subTitle;
    this.footerText = footer;
    this.viewPager = viewPager;
  }
}
