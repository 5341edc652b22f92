/*
 * Opens a video screen from intent extras and writes the video id, mid and long-video flag into
 * VideoPlayingProvider. It then shows one of two views. Long videos opened without the play flag
 * show a VideoInfoController panel. Every other case shows a VideoPlayFragment in the play
 * container. Back presses go to that fragment while it exists. Deep-link opens are reported to
 * EventPointUtil, and each resume forces the font scale back to 1.0.
 */
package com.ralnetix.detail.play

import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.detail.R
import com.ralnetix.detail.databinding.ActivityVideoPlayBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evnora.module_videoinfo.VideoInfoController

@Route(path = "/detail/video_play_activity", group = "detail")
class VideoPlayActivity : BaseViewBindingActivity<ActivityVideoPlayBinding>(ActivityVideoPlayBinding::inflate) {
    private var playFragment: VideoPlayFragment? = null
    private var videoInfoController: VideoInfoController? = null
    /**
     * When true, back closes the activity at once and skips the fragment's own back handling.
     */
    var mPopFinished = false

    /**
     * 重置 app 字体大小，屏蔽系统设置
     */
    private fun resetFontScale() {
        // Sets fontScale to 1.0 and scaledDensity equal to density. For example, with density 3.0
        // the scaledDensity also becomes 3.0, so sp sizes render exactly like dp whatever the
        // system font setting is.
        val configuration = resources.configuration
        configuration.fontScale = 1.0f
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        resources.updateConfiguration(configuration, metrics)
    }

    override fun onBackPressed() {
        if (!mPopFinished) {
            // In the long-video info mode playFragment is null, so the default back handling runs
            // instead.
            playFragment?.onBackPressed() ?: kotlin.run {
                super.onBackPressed()
            }
        } else {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸式
        ImmersionBar.with(this, false).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
        }.init()

        // A missing video id reads as 0 and a missing mid reads as -1.
        val intExtra = intent.getIntExtra("player_video_id", 0)
        val playImgUrl = intent.getStringExtra("player_video_img")
        val playMid = intent.getIntExtra("player_video_mid", -1)
        val isLongVideo = intent.getBooleanExtra("is_long_video", false)
        val longPlayVideo = intent.getBooleanExtra("is_long_play_video", false)

        VideoPlayingProvider.playPid = intExtra
        VideoPlayingProvider.playMID = playMid
        VideoPlayingProvider.isLongVideo = isLongVideo
        // Only the pair isLongVideo = true with longPlayVideo = false shows the info panel. A long
        // video with longPlayVideo = true, or any short video, goes to the player.
        if (isLongVideo && !longPlayVideo) {
            //长视频
            binding.videoPlayContainer.visibility = View.GONE
            binding.videoInfoContainer.root.visibility = View.VISIBLE
            videoInfoController = VideoInfoController(binding.videoInfoContainer, this)
        } else {
            //短视频、长视频播放列表
            binding.videoPlayContainer.visibility = View.VISIBLE
            binding.videoInfoContainer.root.visibility = View.GONE
            // After recreation the fragment manager already holds the fragment, so it is reused
            // rather than added a second time into the same container.
            playFragment = supportFragmentManager.findFragmentById(R.id.videoPlayContainer) as? VideoPlayFragment
                ?: VideoPlayFragment.newInstance().also { supportFragmentManager.beginTransaction().add(R.id.videoPlayContainer, it).commit() }
        }
        // A value of -1 means the video was not opened from a deep link. A value of 1 is reported
        // as true, and any other value as false.
        val videoFromDeep = intent.getIntExtra("video_frome_deep", -1)
        if (videoFromDeep != -1) {
            val vName = if (isLongVideo) "long"else "short"
            EventPointUtil.watchDeepLink(intExtra.toString(), vName, videoFromDeep == 1)
        }

    }

    override fun onResume() {
        super.onResume()
        videoInfoController?.onResume()
        //防止字体放大缩小引起适配问题
        resetFontScale()
    }
}
