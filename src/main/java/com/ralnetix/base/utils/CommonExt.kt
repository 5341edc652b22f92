/*
 * Kotlin extensions for debounced clicks, checks that an activity is still alive, dp-to-pixel
 * conversion and full display size. Each extension is paired with a plain top-level function for
 * Java callers. Conversions read density from the global application context, and the size helpers
 * return -1 when there is no context.
 */
package com.ralnetix.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import com.ralnetix.base.global.ApplicationContext

/**
 * On a null view nothing is registered. Repeated taps are filtered by ClickUtils' debouncing
 * listener before block runs.
 */
fun View?.setClick(block: (View?) -> Unit) {
    this?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View?) {
            block(v)
        }

    })
}

/**
 * The JvmName is needed because the extension above compiles to the same JVM signature,
 * setClick(View, Function1).
 */
@JvmName("setClickOf") fun setClick(view: View?, block: (View?) -> Unit) = view.setClick(block)

@JvmName("isActivityAliveOf") fun isActivityAlive(activity: Activity?): Boolean = activity.isActivityAlive()

/**
 * An activity counts as alive only when it is non-null, not finishing and not destroyed.
 */
fun Activity?.isActivityAlive(): Boolean {
    this ?: return false
    if (this.isFinishing) {
        return false
    }
    if (this.isDestroyed) {
        return false
    }
    return true
}

/**
 * Same as the single-argument version, but duration is passed to the debouncing listener instead
 * of its default.
 */
fun View?.setClick(block: (View?) -> Unit, duration: Long) {
    this?.setOnClickListener(object : ClickUtils.OnDebouncingClickListener(duration = duration) {
        override fun onDebouncingClick(v: View?) {
            block(v)
        }
    })
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel; for example, 10f at density 2.75 gives
 * 27.5 + 0.5 = 28.
 */
fun Float.dp2px(): Int {
    val scale = ApplicationContext.context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

@JvmName("dp2pxOf") fun dp2px(value: Int): Int = value.dp2px()

fun Int.dp2px(): Int {
    val scale = ApplicationContext.context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

@JvmName("screenHeightOf") fun screenHeight(context: Context?): Int = context.screenHeight()

/**
 * getRealSize gives the full physical display, including areas covered by system bars, rather than
 * just the app window.
 */
fun Context?.screenHeight(): Int {
    this ?: return -1
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point.y
}

@JvmName("screenWidthOf") fun screenWidth(context: Context?): Int = context.screenWidth()

fun Context?.screenWidth(): Int {
    this ?: return -1
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val point = Point()
    wm.defaultDisplay.getRealSize(point)
    return point.x
}
