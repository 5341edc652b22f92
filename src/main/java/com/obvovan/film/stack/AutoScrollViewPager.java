/*
 * Extends ViewPager to advance one page at a fixed interval, using a Handler that reposts a
 * Runnable after each step. Both constructors install a ViewPagerScroller, so page changes animate
 * with that scroller's duration. startAutoScroll and stopAutoScroll share the handler and runnable
 * fields.
 */
package com.obvovan.film.stack;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {

    public long autoScrollDelay = 3000; // 默认滚动间隔时间为3秒
    public Handler autoScrollHandler;
    public Runnable autoScrollRunnable;

    public AutoScrollViewPager(@NonNull Context context) {
        super(context);
        ViewPagerScroller scroller = new ViewPagerScroller(getContext());
        scroller.initViewPagerScroll(this);
    }

    public AutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewPagerScroller scroller = new ViewPagerScroller(getContext());
        scroller.initViewPagerScroll(this);
    }

    // 设置滚动间隔时间
    public void setAutoScrollDelay(long delay) {
        // The running cycle reads this field on each repost, so a new value applies from the next
        // tick without a restart.
        autoScrollDelay = delay;
    }

    // 开始自动滚动
    public void startAutoScroll() {
        stopAutoScroll(); // 停止之前的自动滚动任务，确保不会有多个回调被重复执行

        // A Handler created without a Looper uses the calling thread's Looper, so this must run on
        // a thread that has one.
        autoScrollHandler = new Handler();
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // 切换到下一页
                int nextItem = getCurrentItem() + 1;
                // With 5 pages and current item 4, nextItem is 5, which reaches the count and
                // wraps to 0. An adapter must be set before the first tick.
                if (nextItem >= getAdapter().getCount()) {
                    nextItem = 0; // 切换到第一页
                }
                setCurrentItem(nextItem);
                // 重复执行自动滚动任务
                autoScrollHandler.postDelayed(this, autoScrollDelay);
            }
        };
        autoScrollHandler.postDelayed(autoScrollRunnable, autoScrollDelay);
    }

    // 停止自动滚动
    public void stopAutoScroll() {
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            // Clearing both fields makes a repeated stop do nothing.
            autoScrollHandler = null;
            autoScrollRunnable = null;
        }
    }


}
