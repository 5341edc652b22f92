/*
 * Gives a view a colored, elevation-based shadow by installing a custom outline provider. Optional
 * rounded corners also clip the view's content.
 */
package com.ralnetix.base.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Outline
import android.os.Build
import android.view.View
import android.view.ViewOutlineProvider

@SuppressLint("ObsoleteSdkInt")
class MyViewUtils {
    companion object {
        @SuppressLint("ObsoleteSdkInt")
        fun setViewShadow(
            view: View?,
            mRadius: Int,
            shadowElevation: Int,
            shadowColor: Int,
            mShadowAlpha: Float
        ) {
            view ?: return
            // Shadow colors can only be set from API 28 (P); on older devices the system default
            // shadow color stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                view.outlineAmbientShadowColor = shadowColor
                view.outlineSpotShadowColor = shadowColor
            }
            view.elevation = shadowElevation.toFloat()
            view.outlineProvider = object : ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun getOutline(view: View, outline: Outline) {
                    val width = view.width
                    val height = view.height
                    // Before layout the size is zero, so no outline is set and no shadow is drawn
                    // yet.
                    if (width == 0 || height == 0) return
                    // The outline runs from x = -2 to width + 12 and from y = -4 to height. For a
                    // view 100 by 40, that is the rectangle (-2, -4, 112, 40), which shifts the
                    // shadow outside the view's own bounds.
                    val w = width + 12
                    //设置透明度，阴影颜色区域的透明度，0~1
                    outline.setAlpha(if (shadowElevation == 0) 1f else mShadowAlpha)
                    //setRect(int left, int top, int right, int bottom) 阴影区域位置，基点在view的左上角
                    if (mRadius <= 0) {
                        outline.setRect(-2, -4, w, height)
                    } else {
                        outline.setRoundRect(-2, -4, w, height, mRadius.toFloat())
                    }
                }
            }
            // Clipping is turned on only for rounded corners, so a square outline never clips
            // content.
            view.clipToOutline = mRadius > 0 //有圆角时剪切view到轮廓
            // Invalidates the view so the new outline and clipping are drawn.
            view.invalidate()
        }
    }

}
