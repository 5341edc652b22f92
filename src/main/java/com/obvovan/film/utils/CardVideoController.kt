/*
 * Owns one CardVideoView, created with the activity, and moves that single player between
 * container views, restarting it whenever a new video is given. playCurVideo stores the video
 * info, attaches the view to the given container and then releases and re-sets the player from the
 * stored URL and name. pause and resume share the enableResume flag, so resume only restarts a
 * video that pause found actively playing. viewConfig registers the controller as the player's
 * callback, and blank taps and play errors go on to the listener set by setVideoStatusListener.
 * After onDestroy the view is null, so every later call does nothing.
 */
package com.obvovan.film.utils

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.listener.VideoControllerListener
import com.obvovan.film.view.CardVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

class CardVideoController(var context: FragmentActivity) : VideoAllCallBack {

    /**
     * Set only by pause and cleared by every resume, so a second resume without a new pause does
     * nothing.
     */
    var enableResume = false
    var fullScreenVideoView: CardVideoView? = null
    var mCurrentVideoInfo: BaseVideoInfo? = null
    var orientationUtils: OrientationUtils? = null

    init {
        // The view and its OrientationUtils are built once here, and every later playCurVideo
        // reuses this same instance.
        fullScreenVideoView = CardVideoView(context)
        orientationUtils = OrientationUtils(context, fullScreenVideoView, null)

    }

    /**
     * Must run before playback, because it registers this controller as the player's callback and
     * none of the overrides below fire without it. Orientation tracking starts disabled, and the
     * lock listener enables it only while the screen is unlocked (lock false gives isEnable true).
     */
    fun viewConfig() {
        orientationUtils?.isEnable = false//根据屏幕旋转设置播放窗口的大小
        //控制栏自动隐藏时间
        fullScreenVideoView?.dismissControlTime = 4000
        //设置点触
        fullScreenVideoView?.setIsTouchWiget(true)
        //设置全屏下点触
        fullScreenVideoView?.setIsTouchWigetFull(true)
        fullScreenVideoView?.isOnlyRotateLand = false

        /*横向、竖向切换*/
        fullScreenVideoView?.isRotateWithSystem = false
        //设置Wifi
        fullScreenVideoView?.setNeedShowWifiTip(false)
        //点击封面不播放
        fullScreenVideoView?.isThumbPlay = false
        //禁止自动旋转
        fullScreenVideoView?.isRotateViewAuto = false
        //不锁定横屏显示
        fullScreenVideoView?.isLockLand = false


        fullScreenVideoView?.setAutoFullWithSize(false)

        fullScreenVideoView?.setShowFullAnimation(false)
        fullScreenVideoView?.setNeedLockFull(true)
        //失去音频焦点时不释放
        fullScreenVideoView?.setReleaseWhenLossAudio(false)
        fullScreenVideoView?.setVideoAllCallBack(this)
        //锁屏
        fullScreenVideoView?.lockClickListener = LockClickListener { _, lock -> orientationUtils?.isEnable = !lock }
    }

    fun playCurVideo(
        currentVideoInfo: BaseVideoInfo,
        rootView: ViewGroup?,
        videoPosition: Int
    ) {
        mCurrentVideoInfo = currentVideoInfo
        attachToParent(rootView)
        startPlayback(videoPosition)
    }

    /**
     * The view is first removed from its old parent, since a View can have only one parent and
     * addView would throw otherwise. Index 0 places it beneath the container's other children. A
     * null rootView leaves the view where it is, and playback still starts.
     */
    fun attachToParent(rootView: ViewGroup?) {
        if (rootView != null) {
            if (fullScreenVideoView != null && fullScreenVideoView!!.parent != null) {
                (fullScreenVideoView!!.parent as ViewGroup).removeView(fullScreenVideoView)
            }
            rootView.addView(fullScreenVideoView, 0)
            Log.e("Controller", "attachParentView:${rootView}")

        }
    }

    /**
     * Pausing and releasing first keeps the single view from playing two sources at once. The last
     * setUp argument is the one-based position as text, so videoPosition 2 gives "3".
     * setStartAfterPrepared(true) with startPlayLogic makes playback begin as soon as the stream
     * is prepared.
     */
    fun startPlayback(videoPosition: Int) {
        fullScreenVideoView?.onVideoPause()
        fullScreenVideoView?.release()
        fullScreenVideoView?.setUp(
            mCurrentVideoInfo?.first_videourl, false,
            mCurrentVideoInfo?.name,
            (videoPosition + 1).toString()
        )
        fullScreenVideoView?.setStartAfterPrepared(true)
        fullScreenVideoView?.onVideoResume()
        fullScreenVideoView?.startPlayLogic()
    }


    fun resume() {
        if (enableResume) {
            fullScreenVideoView?.onVideoResume()
        }
        enableResume = false
    }

    /**
     * The flag is raised only for a player that is playing and not already paused, so a video the
     * user paused by hand stays paused after resume. onVideoPause runs in every case.
     */
    fun pause() {
        Log.e("Controller", "pause${fullScreenVideoView?.isInPlayingState}    ${fullScreenVideoView?.currentState}")
        // 5: the player is already paused
        if (fullScreenVideoView != null &&
            fullScreenVideoView!!.isInPlayingState &&
            !(fullScreenVideoView != null &&
                    fullScreenVideoView?.currentState == GSYVideoView.CURRENT_STATE_PAUSE)
        ) {
            enableResume = true
        }
        fullScreenVideoView?.onVideoPause()
    }

    /**
     * The view is released before the shared GSYVideoManager player and cache are cleared. Nulling
     * the view makes all later ?. calls in this class no-ops.
     */
    fun onDestroy() {
        orientationUtils?.releaseListener()
        fullScreenVideoView?.release()
        fullScreenVideoView = null
        if (GSYVideoManager.instance() != null) {
            if (GSYVideoManager.instance().player != null) {
                GSYVideoManager.instance().player.release()
            }
            GSYVideoManager.instance().releaseMediaPlayer()
            GSYVideoManager.instance().clearAllDefaultCache(context)
        }
    }

    /**
     * Unlike pause, this never sets enableResume, so a following resume will not restart playback.
     */
    fun onPaused() {
        fullScreenVideoView?.onVideoPause()
    }

    override fun onStartPrepared(url: String?, vararg objects: Any) {
        Log.e("Controller", "onStartPrepared")
    }

    override fun onPrepared(url: String?, vararg objects: Any) {

    }

    override fun onAutoComplete(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onAutoComplete")

    }

    override fun onClickStartIcon(url: String?, vararg objects: Any) {

    }

    override fun onClickStartError(url: String?, vararg objects: Any) {

    }

    override fun onClickStop(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onClickStop")

    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onClickStopFullscreen")

    }

    override fun onClickResume(url: String?, vararg objects: Any) {

    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {

    }

    override fun onClickSeekbar(url: String?, vararg objects: Any) {

    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {

    }

    override fun onClickStartThumb(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onClickStartThumb")

    }

    /**
     * Blank taps outside fullscreen trigger the listener's back action, while fullscreen blank
     * taps are only logged.
     */
    override fun onClickBlank(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onClickBlank")
        fullScreenVideoView?.controllerListener?.onClickBackView()
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onClickBlankFullscreen")
    }

    /**
     * With no listener set through setVideoStatusListener, an error is only logged.
     */
    override fun onPlayError(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onPlayError")
        fullScreenVideoView?.controllerListener?.onPlayerError()
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onEnterFullscreen")

    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onQuitFullscreen")

    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onQuitSmallWidget")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onEnterSmallWidget")

    }

    override fun onComplete(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onComplete")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onTouchScreenSeekVolume")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onTouchScreenSeekLight")
    }


    /**
     * The listener is kept on the view itself, so a call after onDestroy stores nothing.
     */
    fun setVideoStatusListener(listener: VideoControllerListener) {
        fullScreenVideoView?.controllerListener = listener
    }


}
