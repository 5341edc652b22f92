package com.ralnetix.base.utils

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object BarUtils {
    /**
     * Tag key marking a view already pushed down.
     */
    private const val KEY_OFFSET = -123

    /**
     * The status bar height in px, from the system's status_bar_height dimension.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // 0 when the system has no such dimension.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Pushes the view down by the status bar height; a view already pushed is left as it is.
     */
    @JvmStatic
    fun addMarginTopEqualStatusBarHeight(view: View) {
        // Without this guard each call would add the height again.
        if (view.getTag(KEY_OFFSET) == true) return
        // Views whose params carry no margins are left unchanged.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += getStatusBarHeight()
        view.layoutParams = params
        view.setTag(KEY_OFFSET, true)
    }
}
