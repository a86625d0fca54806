/*
 * Base binding for a layout built around a LineChart. The constructor passes the component, the
 * root view and the watched-field count to ViewDataBinding, and keeps the chart and one text view
 * as public fields.
 */
package com.elverel.app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {

    public final LineChart chart;

    public final TextView emptyText;

    protected ChartBinding(Object bindingComponent, View view, int localFieldCount
        , com.github.mikephil.charting.charts.LineChart mainSummaryChart
        , android.widget.TextView pageList
        , android.widget.TextView tabOptionView
        ) {
        super(bindingComponent, view, localFieldCount);

        this.chart = mainSummaryChart;
        // The pageList argument is exposed as emptyText; tabOptionView is not kept.
        this.emptyText = pageList;
    }
}
