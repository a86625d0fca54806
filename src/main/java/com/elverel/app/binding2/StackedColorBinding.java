/*
 * A heat map row: a StackedColorView bar, a title and a count, bound to a HeatMap. textView1 holds
 * the argument named titleText2 and textViewCount holds the count.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.HeatMap;
import com.elverel.app.ui.dashboard.digest.StackedColorView;

public abstract class StackedColorBinding extends ViewDataBinding {
    public final TextView textViewCount;
    protected HeatMap heatMap;
    public final StackedColorView stackedBar;
    public final TextView textView1;

    protected StackedColorBinding(Object _bindingComponent, View _root, int _localFieldCount, StackedColorView stackedColorView2, TextView titleText2, TextView countText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stackedBar = stackedColorView2;
        this.textView1 = titleText2;
        this.textViewCount = countText2;
    }
}
