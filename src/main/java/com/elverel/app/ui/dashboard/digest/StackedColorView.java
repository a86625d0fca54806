/*
 * Draws a row of coloured segments, one per Alert given to setData, in list order. Each segment's
 * width is its pulse value's share of the summed pulse values, times the view's width. Nothing is
 * drawn while data is null, and setData only stores the list.
 */
package com.elverel.app.ui.dashboard.digest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elverel.app.model.Alert;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class StackedColorView extends View {
    private Paint paint = new Paint();
    private ArrayList<Alert> data;

    private final void initPaint() {
        this.paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        if (data != null) {
            Ref.DoubleRef totalSpace = new Ref.DoubleRef();
            totalSpace.element = 0.0D;

            // The first pass sums every pulse value into the total; the loop body is empty because
            // the adding happens in the update clause.
            for( Iterator iterator = data.iterator(); iterator.hasNext(); totalSpace.element += (double)(float)((Alert)iterator.next()).getPulseValue()) {
            }

            float x = 0.0F;
            Iterator pulses = data.iterator();

            // Each segment's width is proportional to its share of the total pulse value
            while(pulses.hasNext()) {
                Alert pulse = (Alert)pulses.next();
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse, which ends this draw.
                paint.setColor(Color.parseColor(pulse.getColor()));
                // Example: pulse values 1 and 3 in a 400-pixel-wide view give a total of 4, so the
                // widths are 100 and 300, and the second segment starts at x = 100.
                double space = (float)pulse.getPulseValue() / totalSpace.element * this.getWidth();
                canvas.drawRect(x, 40.0F, (float)(x + space), 0.0F, paint);
                x = (float)(x + space);
            }

        }
    }

    public final void setData(ArrayList<Alert> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }


    public StackedColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
        this.initPaint();
    }
}
