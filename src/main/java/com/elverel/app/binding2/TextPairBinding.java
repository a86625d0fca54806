/*
 * Holds a title text and a value text, together with the report data item that a subclass binds
 * into them.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.CompanyReportData;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView valueText;

  protected CompanyReportData mTextItem;

  /**
   * The icon image is accepted but not kept, so callers can reach only the two texts.
   */
  protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
