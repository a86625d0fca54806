// Stand-in for the DiagonalLayout library, which is not served: a FrameLayout whose bottom edge
// is cut on a slant, rising from left to right.
package com.github.florent37.diagonallayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DiagonalLayout extends FrameLayout {
    /** The slant of the bottom edge, in degrees. */
    private static final float ANGLE = 10f;

    private final Path clip = new Path();

    public DiagonalLayout(Context context) {
        this(context, null);
    }

    public DiagonalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float rise = (float) (w * Math.tan(Math.toRadians(ANGLE)));
        clip.reset();
        clip.moveTo(0, 0);
        clip.lineTo(w, 0);
        clip.lineTo(w, Math.max(0, h - rise));
        clip.lineTo(0, h);
        clip.close();
    }

    @Override
    public void draw(Canvas canvas) {
        int saved = canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
