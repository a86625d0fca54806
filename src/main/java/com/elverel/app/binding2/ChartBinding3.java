/*
 * Abstract data-binding base that keeps the passed line chart as chartAnnualRange and holds a
 * nullable visible flag. The flag can be read here, while its setter is left abstract so a
 * subclass can mark the binding dirty and rebind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChartBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartAnnualRange;
    /**
     * Boxed Boolean, so null, meaning unset, is distinct from false; code reading it must handle
     * null before unboxing.
     */
    protected Boolean visible;

    protected ChartBinding3(Object bindingComponent, View root, int localFieldCount
        , com.github.mikephil.charting.charts.LineChart chart
        , android.widget.TextView countView
        , android.widget.TextView dateView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.chartAnnualRange = chart;
    }



    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    /**
     * A subclass's implementation is expected to store the value and schedule a rebind.
     */
    public abstract void setVisible(@Nullable Boolean Visible);

}
