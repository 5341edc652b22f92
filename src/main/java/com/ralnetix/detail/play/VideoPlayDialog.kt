/*
 * A popup anchored to the bottom of the screen with no background. It closes on an outside touch,
 * slides in and out using the base module's animations, and uses a fixed overlay mode for the
 * navigation bar.
 */
package com.ralnetix.detail.play

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.ralnetix.base.R

import razerdp.basepopup.BasePopupWindow

class VideoPlayDialog(context: Context) : BasePopupWindow(context) {

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.BOTTOM)
        setBackground(null)
        setOutSideDismiss(true)
        setOverlayNavigationBarMode(805306368)
    }

    override fun onCreateShowAnimation(): Animation {
        // The show and dismiss animations are loaded fresh from resources on each call.
        return AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.anim_bottom_out)
    }
}
