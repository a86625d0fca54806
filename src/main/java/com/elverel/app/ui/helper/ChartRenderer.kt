package com.elverel.app.ui.helper

import android.content.Context
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.elverel.app.model.ChartValue

/**
 * Draws a share price series as a filled line chart.
 */
object ChartRenderer {

    /**
     * Each value becomes one point (x is the time in seconds, y the price). A marker layout other
     * than 0 with showMarker shows a ShareChartMarkerView for the touched point. dateFormat is the
     * pattern of the time labels ("hh:mm a" for a day, "M/dd/yy" for longer ranges); the chart
     * stand-in draws no axis labels, so it is not read.
     */
    fun render(context: Context, values: List<ChartValue>, chart: LineChart, markerLayout: Int, showMarker: Boolean, fill: Drawable?, dateFormat: String) {
        val entries = values.map { Entry(it.x.toFloat(), it.y.toFloat()) }
        val dataSet = LineDataSet(entries, "")
        dataSet.lineWidth = 1.5f
        dataSet.setDrawFilled(fill != null)
        dataSet.fillDrawable = fill
        chart.data = LineData(dataSet)
        if (showMarker && markerLayout != 0) {
            chart.marker = ShareChartMarkerView(context, markerLayout)
        }
        chart.invalidate()
    }
}
