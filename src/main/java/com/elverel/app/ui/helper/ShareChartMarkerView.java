/*
 * Chart marker that, when a point is highlighted, shows that point's time and share price and
 * places itself centered above the point. refreshContent writes the entry into two text views
 * before letting the base class redraw, and getOffset supplies the placement.
 */
package com.elverel.app.ui.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.elverel.genpact.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

@SuppressLint({"ViewConstructor"})
public final class ShareChartMarkerView extends com.github.mikephil.charting.components.MarkerView {
    private final TextView dateView;
    private final TextView valueView;
    private final Calendar calendar;
    private final DecimalFormat formatter;

    public ShareChartMarkerView(Context context, int layoutResources) {
        super(context, layoutResources);
        this.dateView = (TextView) this.findViewById(R.id.textView_date);
        this.valueView = (TextView) this.findViewById(R.id.textView_value);
        this.calendar = Calendar.getInstance(Locale.US);
        // Groups thousands and keeps two decimals, so a y of 1234.5 shows as "Share Price:
        // $1,234.50".
        this.formatter = new DecimalFormat("###,###,##0.00");
    }

    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {
        // The same calendar instance is reused for every highlight; the float x is cast to long
        // before scaling, so fractional seconds are dropped.
        Calendar cal = this.calendar;
        // The entry's x value holds the time in seconds.
        cal.setTimeInMillis((long) entry.getX() * 1000);
        // "hh" is a 12-hour clock and "a" adds the AM/PM marker.
        this.dateView.setText(DateFormat.format("EEEE, MMM dd, hh:mm a", this.calendar).toString());
        String price = String.format("Share Price: $%s", this.formatter.format(entry.getY()));
        this.valueView.setText(price);
        super.refreshContent(entry, highlight);
    }

    public final DecimalFormat getMFormat() {
        return this.formatter;
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifts left by half the width and up by the full height, so the marker's bottom center
        // sits on the point.
        return new com.github.mikephil.charting.utils.MPPointF(-(this.getWidth() / 2), -this.getHeight());
    }
}
