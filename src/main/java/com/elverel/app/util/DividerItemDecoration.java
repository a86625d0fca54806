/*
 * Draws a theme-supplied divider between RecyclerView items in a vertical or horizontal list. The
 * constructor reads the drawable from android:listDivider and validates the orientation.
 * getItemOffsets reserves the divider's intrinsic size after each item, and onDraw paints it into
 * that gap, shortened at one or both ends by an inset given in dp.
 */
package com.elverel.app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Only one attribute is listed, so the divider is at index 0 of the styled array.
     */
    private static final int [] ATTRS = new int[] { android.R.attr.listDivider };
    private Drawable divider;
    private int orientation;
    private Context context;
    private int inset;

    public DividerItemDecoration(Context context, int orientation, int inset) {
        this.context = context;
        this.inset = inset;
        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    private int dpToPx(int dp) {
        // Uses the current display density: 16 dp at density 2.0 is 32.0, rounded to 32 px.
        float pixelValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return Math.round(pixelValue);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // reserve room for the divider below (vertical) or to the right (horizontal) of each item
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A vertical list stacks its items, so its dividers are horizontal lines under each row. A
        // horizontal list gets vertical lines beside each item.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    // draw a vertical line to the right of each list item
    public void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts past the child's right margin, inside the width reserved by getItemOffsets.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            // The inset trims both ends: a parent height of 200 px, no padding and a 32 px inset
            // give a line from y 32 to y 168.
            divider.setBounds(left, top + dpToPx(inset), right, bottom - dpToPx(inset));
            divider.draw(canvas);
        }
    }

    // draw a horizontal line below each list item
    public void drawHorizontal(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            // Here only the left end moves in by the inset, and the right end stays at the
            // parent's padded edge.
            divider.setBounds(left + dpToPx(inset), top, right, bottom);
            divider.draw(canvas);
        }
    }

    public void setOrientation(int orientation) {
        // The constructor goes through this check, so a bad orientation fails at construction.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
