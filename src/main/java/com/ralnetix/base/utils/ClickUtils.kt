package com.ralnetix.base.utils

import android.view.View

object ClickUtils {
    /**
     * Click listener that lets one click through per duration ms; taps in between are dropped.
     */
    abstract class OnDebouncingClickListener(private val duration: Long = 500L) : View.OnClickListener {
        /**
         * Per listener instance, so each view needs its own listener.
         */
        private var lastClickTime = 0L

        abstract fun onDebouncingClick(v: View?)

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // The first click always passes. With duration 500, clicks at t, t+300 and t+600 let t
            // and t+600 through.
            if (lastClickTime != 0L && now - lastClickTime < duration) return
            lastClickTime = now
            onDebouncingClick(v)
        }
    }
}
