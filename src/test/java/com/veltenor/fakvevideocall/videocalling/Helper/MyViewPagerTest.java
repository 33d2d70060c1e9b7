/*
 * Checks two behaviours of MyViewPager: it consumes no touch, so a swipe cannot change pages, and
 * its scroller replaces any requested duration with a fixed one.
 */
package com.veltenor.fakvevideocall.videocalling.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyViewPagerTest {

    @Test
    public void consumesNoTouch() {
        MyViewPager pager = new MyViewPager(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        // A down and then a move 290 px sideways is a clear horizontal swipe, which an ordinary
        // ViewPager would intercept.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent move = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 300, 10, 0);

        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
        assertFalse(pager.onInterceptTouchEvent(move));
        assertFalse(pager.onTouchEvent(move));
    }

    @Test
    public void scrollsWithTheFixedDurationScroller() throws Exception {
        MyViewPager pager = new MyViewPager(RuntimeEnvironment.getApplication());
        // mScroller is private to ViewPager, so reflection reads the scroller that the subclass
        // installed.
        Field field = ViewPager.class.getDeclaredField("mScroller");
        field.setAccessible(true);
        Scroller scroller = (Scroller) field.get(pager);

        assertTrue(scroller instanceof MyViewPager.FixedDurationScroller);
        scroller.startScroll(0, 0, 500, 0, 2000);
        // The requested 2000 ms becomes 350 ms, the scroller's fixed duration.
        assertEquals(350, scroller.getDuration());
    }
}
