/*
 * Replaces a ViewPager's internal scroller with itself so page scroll animations run for a fixed
 * duration. initViewPagerScroll sets ViewPager's private mScroller field through reflection. Both
 * startScroll overrides then ignore any requested duration and use scrollDuration.
 */
package com.obvovan.film.stack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class ViewPagerScroller extends Scroller {
    public int scrollDuration = 600;

    public ViewPagerScroller(Context context) {
        super(context);
    }
    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    @SuppressLint("NewApi")
    public ViewPagerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            mScroller.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void startScroll(int startX, int startY, int dx, int dy,int time) {
        // The time argument is discarded, so smooth page changes last scrollDuration milliseconds
        // whatever the pager asks for.
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }




    /**
     * Applies to scrolls started after the call, because Scroller fixes the duration when a scroll
     * starts.
     */
    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

}
