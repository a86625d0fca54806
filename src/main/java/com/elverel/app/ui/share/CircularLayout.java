/*
 * Lays out its children evenly spaced on a circle inside a square area. The step angle comes from
 * the XML attributes, from setAngle or setCapacity, or from the child count at layout time if none
 * was set. onMeasure records the largest child size. onLayout uses that size and the padding to
 * shrink the radius, places the first visible child at the top, and rotates each next position by
 * the step angle around the center.
 */
package com.elverel.app.ui.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.elverel.genpact.R;

public class CircularLayout extends ViewGroup {

  private final Rect bounds = new Rect();
  /**
   * Center of the last placed child; each rotation in onLayout starts from this point.
   */
  private final Point childPosition = new Point();
  private final Point center = new Point();
  /**
   * Step between neighbouring children, in radians; -1 marks it as unset, which onLayout checks.
   */
  private double angle = -1;
  private int maxChildWidth;
  private int maxChildHeight;

  public CircularLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  private double toRadians(double angle) {
    return angle * Math.PI / 180;
  }

  private void readAttributes(Context context, AttributeSet attrs) {
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularLayout);
    // index 1: capacity, index 0: angle
    int capacity = ta.getInteger(1, 0);
    // Zero is the default for a missing capacity attribute, and setCapacity would divide 360 by
    // it.
    if (capacity != 0) {
      setCapacity(capacity);
    }
    // Read after capacity, so when both attributes are given the angle wins; -1 is the default for
    // a missing attribute.
    double angle = ta.getFloat(0, -1);
    if (angle != -1) {
      setAngle(angle);
    }
    ta.recycle();
  }

  /**
   * Centers the child's measured box on childPosition, e.g. a width of 60 at x 200 gives left 170
   * and right 230.
   */
  private void layoutChild(View child) {
    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    bounds.top = childPosition.y - height / 2;
    bounds.left = childPosition.x - width / 2;
    bounds.right = bounds.left + width;
    bounds.bottom = bounds.top + height;
    child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

  private int maxPadding() {
    int top = getPaddingTop();
    int bottom = getPaddingBottom();
    int left = getPaddingLeft();
    int right = getPaddingRight();
    return Math.max(Math.max(Math.max(top, bottom), left), right);
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r,int b) {
    int quantity = getChildCount();
    // getChildCount includes GONE children, so they still count toward the spacing even though
    // they are skipped below.
    if (angle == -1 && quantity > 0) {
      setCapacity(quantity);
    }
    if (angle == -1) {
      throw new IllegalStateException("set angle or capacity first with setAngle(double degrees)/setCapacity(int expectedViewsQuantity) or with xml angle/capacity attrs.");
    }
    int width = r - l;
    int height = b - t;
    if (width != height) {
      throw new IllegalStateException("width should be the same as height");
    }
    // Example: width 400, largest child 60 by 40, padding 10 gives radius = 200 - 30 - 10 = 160,
    // so the first child sits at (200, 40).
    int radius = width / 2;
    radius -= Math.max(maxChildWidth / 2, maxChildHeight / 2);
    radius -= maxPadding();
    center.set(width / 2, width / 2);
    // The first visible child goes to the top; each next one is the previous position rotated around the center.
    boolean firstGot = false;
    for (int i = 0; i < quantity; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      if (!firstGot) {
        childPosition.x = center.x;
        childPosition.y = center.y - radius;
        firstGot = true;
      } else {
        // Rotates the offset from the center; with y pointing down, a positive angle moves
        // clockwise, e.g. 90 degrees takes (200, 40) to about (360, 200). Results are truncated to
        // int, and the next step starts from the truncated point.
        int dx = childPosition.x - center.x;
        int dy = childPosition.y - center.y;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        childPosition.x = (int) (center.x + dx * cos - dy * sin);
        childPosition.y = (int) (center.y + dx * sin + dy * cos);
      }
      layoutChild(child);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      // onLayout reads these maxima for the radius inset, so measurement must precede layout.
      maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
      maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
    }
    setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
  }

  public void setAngle(double angle) {
    this.angle = toRadians(angle);
    requestLayout();
  }

  public void setCapacity(int expectedViewsQuantity) {
    // Splits 360 degrees evenly, e.g. 6 views give 60 degrees, about 1.047 radians.
    this.angle = toRadians(360D / expectedViewsQuantity);
    requestLayout();
  }
}
