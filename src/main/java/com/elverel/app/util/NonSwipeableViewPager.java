/*
 * ViewPager that ignores touch input, so pages change only from code. Its page transitions use a
 * decelerating scroller with a fixed duration.
 */
package com.elverel.app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableScroller();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means swipes are neither intercepted from
        // children nor consumed here.
        return false; //To not allow swiping ever!
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false; //To not allow swiping ever!
    }

    // replaces ViewPager's private scroller field with a fixed-duration scroller
    private void disableScroller() {
        try {
            Field scroller;
            FixedDurationScroller fixedDurationScroller;
            // The field is looked up on ViewPager itself because it is private there. If it is
            // missing or inaccessible, the stack trace is printed and the default scroller stays.
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            fixedDurationScroller = new FixedDurationScroller(getContext());
            scroller.set(this, fixedDurationScroller);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            // The decelerate interpolator eases each scroll toward its end.
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            //always scroll with a fixed duration of 350 ms
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
