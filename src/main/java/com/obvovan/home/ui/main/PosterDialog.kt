/*
 * Shows a poster popup built from a placardBean's marketing list and routes taps on the poster.
 * buildDialog reads the first marketing entry through applyMarketing into imgSrc, videoid, pageUrl
 * and source. It then wires the root, poster and close views and shows the dialog. It does nothing
 * while data is null, so data must be set before show(). Tapping the poster plays the video when
 * an id was found, or otherwise opens the recharge screen for the two known page paths, and then
 * dismisses.
 */
package com.obvovan.home.ui.main

import android.app.Activity
import android.app.AlertDialog
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnetix.base.R
import com.ralnetix.base.dto.placardBean
import com.ralnetix.base.dto.placardListBean
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide

class PosterDialog(val activity: Activity) {
    var dialog: AlertDialog? = null
    var data: placardBean? = null
    var videoid = ""//视频id
    var pageUrl = ""//跳转页面路径
    var imgSrc = ""//图片路径
    var source = "" //来源
    fun buildDialog() {

        val builder = AlertDialog.Builder(activity, R.style.TransparentDialog)
        val view: View = activity.layoutInflater.inflate(
            com.obvovan.home.R.layout.poster_dialog,
            activity.findViewById(com.obvovan.home.R.id.dialog)
        )
        builder.setView(view)
        if (data != null) {
            data!!.marketing?.apply {
                applyMarketing(this)
            }
            view.findViewById<ConstraintLayout>(com.obvovan.home.R.id.dialog).setOnClickListener {
                dismiss()
            }
            view.findViewById<ImageView>(com.obvovan.home.R.id.img).apply {
                setOnClickListener {
                    handleClick()
                }
                Log.e("MainActivity---", "imgPoster: $imgSrc")
                Glide.with(activity)
                    .load(imgSrc)
                    .placeholder(com.ralnetix.base.R.drawable.bg_toast_background)
                    .into(this)
            }
            view.findViewById<ImageView>(com.obvovan.home.R.id.close).setOnClickListener {
                dismiss()
            }
            dialog = builder.show()
        }
    }


    /**
     * A video id takes priority over a page path. videoid must be integer text, because toInt
     * throws otherwise. Page paths other than the two checked below only dismiss the dialog.
     */
    fun handleClick() {
        if (videoid.isNotEmpty()) {
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id", videoid.toInt())
                .withString("player_video_img", imgSrc)
                .withBoolean("is_long_video", source == "duboku")
                .navigation(activity)
            Log.e("MainActivity---", "imgSrc: $imgSrc")
            Log.e("MainActivity---", "videoid: $videoid")
        } else if (pageUrl.isNotEmpty()) {
            if (pageUrl == "/user/vipOpen") {
                ARouter.getInstance().build("/user/rechargeMain")
                    .withInt("showType", 1)
                    .navigation()
            } else if (pageUrl  == "/user/recharge") {
                ARouter.getInstance().build("/user/rechargeMain")
                    .withInt("showType", 0)
                    .navigation()
            }
        }
        dismiss()
    }

    /**
     * Only the first entry is read, so the list must not be empty. Content containing "page"
     * anywhere becomes pageUrl, so "page:/user/recharge" gives "/user/recharge". Any other content
     * becomes videoid, so "videoid:42" gives "42".
     */
    fun applyMarketing(list: ArrayList<placardListBean>) {
        imgSrc = list[0].src
        Log.e("MainActivity---", "imgSrc: $imgSrc")
        if (list[0].content .contains("page")) {
            pageUrl = list[0].content.replace("page:", "")
            dismiss()
        } else {
            videoid = list[0].content.replace("videoid:", "")
            source = list[0].source
        }
    }

    fun show() {
        buildDialog()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
