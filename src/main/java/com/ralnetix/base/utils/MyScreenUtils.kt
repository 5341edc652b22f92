package com.ralnetix.base.utils

import android.content.Context

object MyScreenUtils {
    /**
     * dp to px, rounded to nearest; a null context uses the system density.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Adding 0.5 rounds to nearest, e.g. 10 dp at density 2.75 gives 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Follows the current orientation, as display metrics do.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
