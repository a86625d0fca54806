/*
 * A custom view that draws a gauge: a grey full-circle track, a coloured arc from twelve o'clock
 * whose sweep is shown / max, an optional inner disc and an optional percentage label. setValue
 * stores the target and either jumps to it or animates shown toward it. Each setter that changes
 * the look ends in invalidate, so onDraw repaints from the current fields.
 */
package com.elverel.app.ui.usage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to value / max, with an optional inner
 * circle and an optional centre text (the percentage followed by the unit).
 */
public class CircularRingChart extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float max = 100f;
    /**
     * The value actually drawn. It trails value while an animation runs, and both the arc and the
     * label use it.
     */
    private float shown;
    private int animDuration = 300;
    private float valueWidthPercent = 20f;
    private boolean drawText = true;
    private boolean drawInnerCircle = true;
    private boolean touchEnabled = true;
    private String unit = "";
    private float stepSize = 1f;
    private ValueAnimator animator;

    public CircularRingChart(Context context) {
        this(context, null);
    }

    public CircularRingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.BLUE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        innerPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows value out of max; with animate the ring grows from its current fill over the set
     * duration.
     */
    public void setValue(float value, float max, boolean animate) {
        this.value = value;
        this.max = max;
        // A running animation is cancelled first so two animators never write shown at once. The
        // new one starts from wherever the old one stopped.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && animDuration > 0) {
            animator = ValueAnimator.ofFloat(shown, value);
            animator.setDuration(animDuration);
            animator.addUpdateListener(a -> {
                shown = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            shown = value;
            invalidate();
        }
    }

    public float getValue() {
        return value;
    }

    public void setAnimDuration(int duration) {
        animDuration = duration;
    }

    public void setValueWidthPercent(float percent) {
        valueWidthPercent = percent;
        invalidate();
    }

    public void setColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    public void setDrawText(boolean draw) {
        drawText = draw;
        invalidate();
    }

    public void setDrawInnerCircle(boolean draw) {
        drawInnerCircle = draw;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setStepSize(float step) {
        // Zero or negative steps fall back to 1, which also keeps the label's division by stepSize
        // away from zero.
        stepSize = step > 0 ? step : 1f;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, the event is reported as not handled, so this view doesn't consume
        // it.
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 200 x 200 view with no padding and a 20% width gives radius 100, stroke
        // 20 and arc radius 90. The stroke then spans 80 to 100 from the centre, and the inner
        // disc fills radius 80.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float stroke = radius * valueWidthPercent / 100f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = radius - stroke / 2f;
        bounds.set(cx - r, cy - r, cx + r, cy + r);
        ringPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeWidth(stroke);
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint);
        // The fraction is clamped to 0..1 and is 0 when max isn't positive. For example, shown 45
        // of max 90 sweeps 180 degrees.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, shown / max)) : 0f;
        canvas.drawArc(bounds, -90f, 360f * fraction, false, ringPaint);
        if (drawInnerCircle) {
            canvas.drawCircle(cx, cy, radius - stroke, innerPaint);
        }
        if (drawText) {
            // Rounds the percentage to the nearest step: 47.3% gives 45 with step 5 and 47.5 with
            // step 0.5. Whole results print without a decimal point, for example "45" followed by
            // the unit.
            float percent = Math.round(fraction * 100f / stepSize) * stepSize;
            textPaint.setTextSize(radius / 2.5f);
            String text = (percent == Math.round(percent) ? String.valueOf(Math.round(percent)) : String.valueOf(percent)) + unit;
            // Subtracting half of descent plus ascent centres the text vertically on cy, rather
            // than putting its baseline there.
            canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
