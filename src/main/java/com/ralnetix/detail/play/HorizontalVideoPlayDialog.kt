/*
 * Centered popup for horizontal video play that closes on an outside touch and slides in from and
 * out to the right. The gravity, outside-dismiss and background settings are applied in
 * onViewCreated, once the content view exists.
 */
package com.ralnetix.detail.play

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ralnetix.detail.R
import razerdp.basepopup.BasePopupWindow

class HorizontalVideoPlayDialog(context: Context) : BasePopupWindow(context) {
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        popupGravity = Gravity.CENTER
        setOutSideDismiss(true)
        setBackground(R.drawable.bg_horizontal_ro)
        setOverlayStatusbarMode(805306368)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.slide_right_out)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.slide_right_in)
    }
}
