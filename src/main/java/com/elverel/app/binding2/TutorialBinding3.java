/*
 * Holds the views of the tutorial screen for TutorialBindingImpl to fill: a ViewPager with a
 * CircleIndicator, a next button and two text views. The constructor forwards its first three
 * arguments to ViewDataBinding and stores five views, with footer becoming textView3.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class TutorialBinding3 extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager1;

  protected TutorialBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, ImageView logo, CircleIndicator indicator, TextView subTitle,
      TextView title, TextView footer, ViewPager viewPager1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.indicator = indicator;
    // textView1 holds the view passed as subTitle.
    this.textView1 = subTitle;
    this.textView3 = footer;
    this.viewPager1 = viewPager1;
  }
}
