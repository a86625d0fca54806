/*
 * RelativeLayout kept square by width. The height spec is replaced with an exact size equal to the
 * width spec's size, so a 300 px wide spec yields 300 px tall.
 */
package com.elverel.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec)*1.0), MeasureSpec.EXACTLY));
    }
}
