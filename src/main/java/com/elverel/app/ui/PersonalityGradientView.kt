package com.elverel.app.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * The corner triangle that marks a person's personality colours: filled with the one colour, or
 * with a gradient across several, each given as a Color.parseColor string (e.g. "#FF8800").
 */
class PersonalityGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var colors = IntArray(0)

    fun setColors(colors: List<String>) {
        this.colors = colors.map { Color.parseColor(it) }.toIntArray()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colors.isEmpty()) return
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = colors[0]
        paint.shader = if (colors.size > 1) LinearGradient(0f, 0f, w, h, colors, null, Shader.TileMode.CLAMP) else null
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(0f, h)
        path.close()
        canvas.drawPath(path, paint)
    }
}
