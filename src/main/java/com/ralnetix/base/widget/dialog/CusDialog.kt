/*
 * Sizes an AppCompatDialog's window in onCreate from the default display size. Width is the screen
 * width minus withPadding when that is set, otherwise wScale of it (0.9 by default); height is
 * changed only when hScale is nonzero. setSize and setWidthPadding take effect only if called
 * before onCreate runs.
 */
package com.ralnetix.base.widget.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.utils.NumberUtils

open class CusDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    AppCompatDialog(context, theme) {
    private var wScale = 0.9f
    /**
     * -1 means unset; any other value takes precedence over wScale.
     */
    private var withPadding = -1
    private var hScale = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val windowManager = ApplicationContext.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val display = windowManager?.defaultDisplay
        //设置dialog的显示宽高
        val windowLayoutParams = window?.attributes
        val point = Point()
        display?.getSize(point)
        if (windowLayoutParams != null)
            // For a 1080-pixel-wide screen, a padding of 120 gives a width of 960.
            windowLayoutParams.width = //取屏幕宽度的百分之90
                if (withPadding != -1) (point.x - withPadding).toInt() else NumberUtils.multiply(point.x, wScale).toInt()
        // With hScale left at 0, the window keeps the height given by its theme and layout.
        if (hScale != 0f && windowLayoutParams != null)
            windowLayoutParams.height = NumberUtils.multiply(point.y, hScale).toInt()
        window?.attributes = windowLayoutParams
    }

    fun setSize(wScale: Float, hScale: Float) {
        this.wScale = wScale
        this.hScale = hScale
    }

    fun initView(v: View?) {
        if (v != null) setContentView(v)
    }

    fun setWidthPadding(padding: Int) {
        withPadding = padding
    }

}
