/*
 * A GSY-based video player for the discover screen that keeps its cover image and the follow/info
 * overlay in step with playback. Each playback UI-state override calls super first, then forwards
 * the change to controllerListener and shows or hides the cover. Title, thumbnail and follow state
 * are read from DiscoverVideoPlayingProvider, so renderInfo must run after the provider's playing
 * item is set. Callers should use the four-argument setUp, which shows the cover before loading
 * the URL, and startAfterPrepared hides it again once playback begins.
 */
package com.obvovan.discover.video

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.setClick
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.discover.R
import com.bumptech.glide.Glide
import com.example.firebase.eventPoint.EventPointUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class DiscoverVideoView : StandardGSYVideoPlayer {
    /**
     * Receives UI-state changes, preparation, follow toggles and the delayed play notice; when it
     * is null, those events go nowhere.
     */
    var controllerListener: DiscoverVideoController? = null

    internal var videoName: TextView? = null
    internal var videoIntro: TextView? = null
    internal var videoSmallShow: ImageView? = null

    /**
     * Cover image shown from setUp until playback starts, and shown again on any error.
     */
    var ivCover: ImageView? = null
    var mediaInfoCL: ViewGroup? = null
    var iconFollow: ImageView? = null
    var follow: TextView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // Keeps the thumbnail layer visible while the video loads, so the screen does not go
        // blank.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        controllerListener?.changeUiToPreparingShow()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        Log.e("GSYVideoPlayer", "changeUiToCompleteClear")
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        Log.e("GSYVideoPlayer", "changeUiToCompleteShow")
        controllerListener?.changeUiToCompleteShow()
    }

    override fun changeUiToError() {
        super.changeUiToError()
        Log.e("GSYVideoPlayer", "changeUiToError")
        ivCover?.visibility = View.VISIBLE
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // Hides the thumbnail while paused, so the current video frame stays in view.
        setViewShowState(mThumbImageViewLayout, View.GONE)
        Log.e("GSYVideoPlayer", "changeUiToPauseShow")
        controllerListener?.changeUiToPauseShow()
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        Log.e("GSYVideoPlayer", "changeUiToPlayingBufferingClear")
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        Log.e("GSYVideoPlayer", "changeUiToClear")
        controllerListener?.changeUiToClear()
        ivCover?.visibility = View.GONE
    }

    /**
     * Binds the overlay views from the inflated layout before wiring clicks and player options.
     */
    override fun init(context: Context?) {
        super.init(context)
        videoName = findViewById(R.id.tv_video_name)
        videoIntro = findViewById(R.id.tv_into)
        videoSmallShow = findViewById(R.id.iv_video_small_show)

        mediaInfoCL = findViewById(R.id.mediaInfoCL)
        iconFollow = findViewById(R.id.iconFollow)
        follow = findViewById(R.id.follow)
        ivCover = findViewById(R.id.ivCover)

        // Opens the detail page for the current provider item; taps do nothing when there is no
        // playing item.
        videoIntro.setClick {
            val data = DiscoverVideoPlayingProvider.mediaPlayingItem ?: return@setClick
            ARouter.getInstance().build("/detail/video_play_activity")
                .withInt("player_video_id", data.id)
                .withString("player_video_img", data.img ?: "")
                .withBoolean("is_long_video", data.source == "duboku")
                .navigation(mContext)
        }


        // Turns off automatic and system-driven rotation and fullscreen-by-size, so the player
        // stays in its feed layout.
        this.setOnlyRotateLand(false)
        this.setRotateWithSystem(false)
        this.isRotateViewAuto = false

        isAutoFullWithSize = false

        // Asks for transient audio focus on the music stream at setup, so other audio pauses while
        // the feed plays.
        mAudioManager.requestAudioFocus(
            onAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
        )
    }

    /**
     * Colours the follow label and icon from the provider's follow state, then binds the title and
     * thumbnail of the current item.
     */
    fun renderInfo() {
        if (DiscoverVideoPlayingProvider.isFollow()) {
            follow?.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.red_F76353))
            iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_y)
        } else {
            follow?.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.white_90))
            iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_n)
        }

        // Flips the follow state in the provider, repaints from the new state and passes the
        // result to the listener.
        fun followFun() {
            DiscoverVideoPlayingProvider.setFollow(
                !DiscoverVideoPlayingProvider.isFollow()
            )
            if (DiscoverVideoPlayingProvider.isFollow()) {
                follow?.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.red_F76353))
                iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_y)
            } else {
                follow?.setTextColor(MyResUtils.getColor(com.ralnetix.base.R.color.white_90))
                iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_n)
            }
            controllerListener?.followChange(DiscoverVideoPlayingProvider.isFollow())
        }

        mediaInfoCL.setClick {
            // With no network, shows a toast and leaves the follow state unchanged.
            if (!NetWorkUtils.isNetworkConnected(context)) {
                AppToast.show(context, context.getString(com.ralnetix.base.R.string.network_error))
                return@setClick
            }
            followFun()
        }
        val mediaPlayingItem = DiscoverVideoPlayingProvider.mediaPlayingItem
        videoName?.text = mediaPlayingItem?.name ?: ""
        videoSmallShow?.apply {
            Glide.with(mContext).load(mediaPlayingItem?.img).into(this)
        }
    }

    fun getCurrentPosition(): Long {
        return getGSYVideoManager().currentPosition
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Log.e("GSYVideoPlayer", "startAfterPrepared")
        // Forces the clear playing UI as soon as playback starts.
        changeUiToPlayingClear()
        EventPointUtil.playVideos()
        // The listener's playVideo runs only after two seconds, on the IO dispatcher rather than
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            controllerListener?.playVideo()
        }

        ivCover?.visibility = View.GONE

        // Resumes only when the listener reports it is not hidden; a null listener gives null,
        // which is not false, so nothing resumes.
        if (controllerListener?.isHide == false) {
            onVideoResume()
        }
    }

    override fun onPrepared() {
        super.onPrepared()
        controllerListener?.onPrepared()
    }

    override fun release() {
        super.release()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        Log.e("GSYVideoPlayer", "onError11111")
        // Shows the cover on a playback error, as changeUiToError does for the error UI.
        ivCover?.visibility = View.VISIBLE
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun resolveThumbImage(thumb: View?) {
        super.resolveThumbImage(thumb)

        Log.e("GSYVideoPlayer", "resolveThumbImage")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        Log.e("GSYVideoPlayer", "onClickView=${v?.id}")
    }

    /**
     * Sets the title, loads the cover over a transparent placeholder and makes it visible, then
     * hands over to the three-argument setUp.
     */
    fun setUp(
        url: String?,
        cacheWithPlay: Boolean,
        title: String?,
        coverUrl: String?
    ): Boolean {
        videoName?.text = title
        ivCover?.apply {
            visibility = View.VISIBLE
            Glide.with(this@DiscoverVideoView.context).load(coverUrl)
                .placeholder(com.ralnetix.base.R.drawable.bg_transparent)
                .into(this)
        }
        return setUp(url, false, title)
    }

    /**
     * Lets the parent read the drag, then clears its flags, so drags never seek or change volume
     * or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_discover_screen_video
    }

    /**
     * Left empty, so a double tap does nothing instead of the parent's default handling.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
    }

    override fun initInflate(context: Context?) {
        super.initInflate(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
    }


}
