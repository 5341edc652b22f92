/*
 * Makes a RecyclerView page one item at a time by pairing this LinearLayoutManager with a
 * PagerSnapHelper, and turns scroll and child-attach events into OnViewPagerListener calls.
 * onAttachedToWindow wires the snap helper and the attach listener to the view. scrollVerticallyBy
 * records the scroll direction and can block forward scrolling, and onScrollStateChanged reports
 * the selected page once scrolling goes idle. Most callbacks fire only while exactly one child is
 * laid out, meaning a single page fills the view. The listener has to be set through
 * setOnViewPagerListener before any callback can reach it.
 */
package com.ralnetix.detail.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvovan.framework.log.Log

/**
 * RecyclerView 竖向 ViewPager
 * 没有考虑横向滑动 RecyclerView
 */
class ViewPagerLayoutManager : LinearLayoutManager {
    /**
     * Holds the last dx or dy. Its sign picks the isNext flag passed to onPageRelease when a child
     * detaches.
     */
    var scrollOffset = 0;
    var isNext = false;
    var snapHelper: PagerSnapHelper? = null;
    private var listener: OnViewPagerListener? = null;
    var recyclerView:RecyclerView? = null;

    /**
     * 为 false 时禁止向上滑动（dy > 0），向下滑动后自动恢复。
     */
    private var canScrollVertically = true;

    /**
     * Both constructors call init, so snapHelper exists before onAttachedToWindow uses it.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        init()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper?.attachToRecyclerView(view);
        recyclerView = view;
        // Removing the listener before adding it keeps a repeated attach from registering it
        // twice.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);

    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }


    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                var findSnapView = snapHelper?.findSnapView(this);
                if (findSnapView != null) {
                    var position = getPosition(findSnapView);
                    // With a neighbouring page still partly visible, childCount is above 1 and
                    // nothing is reported. isBottom is true for the last item, for example
                    // position 9 when itemCount is 10.
                    if (null != listener && childCount == 1) {
                        listener?.onPageSelected(position, position == itemCount - 1)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                var findSnapView = snapHelper?.findSnapView(this);
                if (findSnapView != null) {
                    // The position found here is computed and discarded.
                    getPosition(findSnapView);
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                var findSnapView = snapHelper?.findSnapView(this);
                if (findSnapView != null) {
                    var position = getPosition(findSnapView);
                    Log.e("drap", "SCROLL_STATE_SETTLING:" + position)
                }
            }
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollOffset = dx;
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        scrollOffset = dy;
        // scrollOffset and isNext are updated even when the scroll is blocked below.
        isNext = dy > 0;
        if (isNext) {
            // A blocked forward scroll consumes 0 pixels. A dy of 0 or less re-enables scrolling.
            // For example, after setCanScrollVertically(false), a dy of 30 returns 0, and a later
            // dy of -5 restores scrolling and moves.
            if (!canScrollVertically) {
                return 0;
            }
        } else {
            canScrollVertically = true;
        }
        var findSnapView = snapHelper?.findSnapView(this);
        if (findSnapView != null) {
            var position = getPosition(findSnapView) ;
            if (null != listener && childCount == 1) {
                listener?.onPageScrollStateChanged(isNext, position)

            }
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }


    val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // onInitComplete fires only when the attached child is the sole child.
            if (null != listener && childCount == 1) {
                listener?.onInitComplete(getPosition(view));
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            // Zero counts as forward, so a detach with no recent scroll reports true.
            if (scrollOffset >= 0) {
                listener?.onPageRelease(true, getPosition(view));
            } else {
                listener?.onPageRelease(false, getPosition(view));

            }
        }
    }


    fun  init() {
        snapHelper = PagerSnapHelper();
    }

    /**
     * Passing false blocks forward scrolling only until the next backward scroll turns it back on.
     */
    fun setCanScrollVertically(scrollVertically: Boolean) {
        canScrollVertically = scrollVertically;
    }

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener  = listener;
    }
}
