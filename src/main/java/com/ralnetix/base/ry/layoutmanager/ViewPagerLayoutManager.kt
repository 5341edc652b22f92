/*
 * Makes a RecyclerView page one item at a time by attaching a PagerSnapHelper and turning layout,
 * scroll and child attach events into OnViewPagerListener calls. The helper is created in the
 * constructors but only bound, together with a child attach listener, in onAttachedToWindow, so no
 * callbacks fire before the view is attached. scrollVerticallyBy and scrollHorizontallyBy record
 * the latest delta in mDrift, which the detach callback later reads to tell which way a released
 * page left. Init, selection and scroll-direction callbacks only fire while exactly one child is
 * laid out.
 */
package com.ralnetix.base.ry.layoutmanager

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.obvovan.framework.log.Log

class ViewPagerLayoutManager : LinearLayoutManager {

    private var mPagerSnapHelper: PagerSnapHelper? = null

    private var mOnViewPagerListener: OnViewPagerListener? = null

    /**
     * Last delta passed to either scroll method; its sign picks the isNext flag of onPageRelease,
     * with zero counted as forward.
     */
    private var mDrift = 0

    private var mRecyclerView: RecyclerView? = null

    //是否允许向下一页滑动 true允许
    private var scrollVertically = true

    //是否滑向下一页
    private var mIsNext = false

    /**
     * Blocks only forward scrolling (positive dy); the next backward or zero-delta call to
     * scrollVerticallyBy sets the flag back to true.
     */
    fun setCanScrollVertically(scrollVertically: Boolean) {
        this.scrollVertically = scrollVertically
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout) {
        init()
    }


    private fun init() {
        mPagerSnapHelper = PagerSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mPagerSnapHelper?.attachToRecyclerView(view)
        mRecyclerView = view
        // Removing before adding keeps a repeated attach from registering the listener twice.
        view.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        view.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener);
    }

    private val mChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // With a single child attached, the first page has just been laid out, so its
                // adapter position is reported as the initial page; attachments while another
                // child is present are skipped.
                if (mOnViewPagerListener != null && childCount == 1) {
                    mOnViewPagerListener?.onInitComplete(getPosition(view))
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Example: the last scroll had dy = 40, so a page detaching now is released with
                // isNext true; after dy = -40 it gets false.
                if (mDrift >= 0) {
//                    向上滑
                    mOnViewPagerListener?.onPageRelease(true, getPosition(view))
                } else {
//                    向下滑
                    mOnViewPagerListener?.onPageRelease(false, getPosition(view))
                }
            }

        }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {

        super.onLayoutChildren(recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // 停止滚动
                val findSnapView = mPagerSnapHelper?.findSnapView(this)
                if (findSnapView != null) {
                    val position = getPosition(findSnapView)

                    // Selection is reported only when a single child remains after scrolling
                    // stops.
                    if (mOnViewPagerListener != null && childCount == 1) {
                        mOnViewPagerListener?.onPageSelected(
                            position,
                            position == itemCount - 1
                        )
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {

                val findSnapView = mPagerSnapHelper?.findSnapView(this)
                if (findSnapView != null) {
                    getPosition(findSnapView)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val findSnapView = mPagerSnapHelper?.findSnapView(this)
                if (findSnapView != null) {
                    // Settling only logs the position of the currently closest child; no callback
                    // fires here.
                    Log.e("drap", "SCROLL_STATE_SETTLING:" + getPosition(findSnapView))
                }
            }
        }
    }


    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Horizontal scrolling only updates mDrift; mIsNext and the forward-scroll lock apply to
        // vertical scrolling alone.
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        mDrift = dy
        mIsNext = dy > 0
        // Example: after setCanScrollVertically(false), dy = 30 returns 0 without moving; dy = -10
        // resets the flag, so a following dy = 30 scrolls normally.
        if (mIsNext) {
            if (!scrollVertically) {
                // Returning 0 consumes none of dy, so the list stays where it is.
                return 0
            }
        } else {
            scrollVertically = true
        }
        val findSnapView = mPagerSnapHelper?.findSnapView(this)
        findSnapView?.let {
            val position = getPosition(it)
            // Direction is reported before super performs the scroll, on every scroll step while
            // one child is present, so a single gesture can produce repeated calls.
            if (mOnViewPagerListener != null && childCount == 1) {
               mOnViewPagerListener?.onPageScrollStateChanged(
                   mIsNext, position
               )
            }
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    /**
     * Passing null stops all listener callbacks; each call site checks for it.
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        mOnViewPagerListener = listener
    }

}
