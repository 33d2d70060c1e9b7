/*
 * A ViewPager that ignores every touch, so pages change only through calls such as setCurrentItem.
 * Its page animations always run for a fixed 350 ms with a decelerating curve. Both constructors
 * swap in FixedDurationScroller by reflection, right after the superclass has set up its own
 * scroller.
 */
package com.veltenor.fakvevideocall.videocalling.Helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
        initScroller();
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    // Replaces ViewPager's internal scroller with one that uses a fixed duration
    public final void initScroller() {
        try {
            // The private mScroller field is reached by name. If the lookup or the set fails, the
            // stack trace is printed and the stock scroller stays, with default timing.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);

            Scroller mScroller = new FixedDurationScroller(getContext());
            scrollerField.set(this, mScroller);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here and in onTouchEvent means the pager never takes a touch, so swiping
        // is off while children still receive their events.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public class FixedDurationScroller extends Scroller {
        private static final int DURATION = 350;

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is replaced by DURATION, so setCurrentItem(n, true) always
            // takes 350 ms whatever the distance.
            super.startScroll(startX, startY, dx, dy, DURATION);
        }
    }
}
