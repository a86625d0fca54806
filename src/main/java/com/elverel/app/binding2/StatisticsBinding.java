/*
 * Holds two label texts and four value texts for a statistics block, together with the company
 * acquisitions item that subclasses bind to them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanyAcquisitions;

public abstract class StatisticsBinding extends ViewDataBinding {
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  protected CompanyAcquisitions mStatisticsItem;

  /**
   * Names map by position: textView and textView0 become the labels, and textView1 to textView4
   * become valueOne to valueFour. The dividers and guidelines are not stored.
   */
  protected StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider0, Guideline guideline, Guideline guideline0, TextView textView,
      TextView textView0, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelOne = textView;
    this.labelTwo = textView0;
    this.valueOne = textView1;
    this.valueTwo = textView2;
    this.valueThree = textView3;
    this.valueFour = textView4;
  }
}
