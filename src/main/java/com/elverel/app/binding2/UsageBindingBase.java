/*
 * Abstract holder for a usage screen. It keeps an action button, a card, a ring chart, three text
 * views and an included loading binding as public fields. The other cards, lines, guideline and
 * text views are taken in but not stored. Three variables are held for a concrete binding: a
 * UsageViewModel, a Usage and an ActionHandler.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.Usage;
import com.elverel.app.ui.usage.CircularRingChart;
import com.elverel.app.ui.usage.UsageViewModel;
import com.elverel.app.ui.usage.UsageChartFragment;

public abstract class UsageBindingBase extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularRingChart ringChart;

  @NonNull
  public final LoadingItemBinding loadingInclude;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  protected UsageViewModel mViewModel;

  /**
   * Bound usage data. Like the other two variables, it is null until something assigns it.
   */
  protected Usage mData;

  /**
   * The field is named mChartData but holds the fragment's ActionHandler.
   */
  protected UsageChartFragment.ActionHandler mChartData;

  protected UsageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CardView badgeCard, CardView cardView, CardView infoCard,
      CardView cardView2, CircularRingChart ringChart, View verticalLine,
      View verticalLine2, Guideline guideline5, LoadingItemBinding loadingInclude,
      TextView textViewBadge, TextView textViewGauge, TextView textViewInfo,
      AppCompatTextView titleText, TextView textViewUnit2, TextView valueText,
      TextView textViewUnit, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // The public cardView field is filled from the cardView2 argument; the argument named cardView
    // is not stored.
    this.cardView = cardView2;
    this.ringChart = ringChart;
    this.loadingInclude = loadingInclude;
    // Linking the included binding routes its rebind requests through this binding.
    setContainedBinding(this.loadingInclude);
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
