/*
 * Keeps one DiscoverVideoView player and moves it into whichever page of a paged RecyclerView
 * should play, so only one video runs at a time. playCurVideo records the index in
 * DiscoverVideoPlayingProvider, refreshCover finds that page's layout_video container and cover,
 * attachVideoView moves the player into it, and startPlayback sets the player up with the current
 * item's URL. The class also receives the player's callbacks: auto-completion scrolls to the next
 * index, and follow and play events send requests built from the current item's id and mid.
 * viewConfig must be called to register this object as the listener and callback, and onDestroy
 * releases the player and sets it to null.
 */
package com.obvovan.discover.video

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.listener.VideoControllerListener
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.ry.layoutmanager.ViewPagerLayoutManager
import com.ralnetix.base.utils.BusinessUtils
import com.obvovan.discover.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.LockClickListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves both as the GSY VideoAllCallBack and as the player's VideoControllerListener, so player
 * events and controller hooks both arrive here; many overrides only log or call the default.
 */
class DiscoverVideoController(var context: FragmentActivity, var recyclerView: RecyclerView) :
    VideoAllCallBack, VideoControllerListener {
    var isHide = true
    /**
     * Set to true by pause when the player was playing and its state was not 5.
     */
    var enableResume = false
    /**
     * Assigned from outside; while it is null, refreshCover cannot locate a page and toPlayIndex
     * counts zero items, so it never scrolls.
     */
    var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    private var coverImage: ImageView? = null
    var orientationUtils: OrientationUtils? = null
    /**
     * Container of the last page that refreshCover found; while it is null, attachVideoView leaves
     * the player where it is.
     */
    private var videoContainer: ViewGroup? = null
    /**
     * Pending delayed restart from resume; it is cancelled before a new one starts, so at most one
     * is waiting.
     */
    var myJob: Job? = null
    /**
     * Created together with the controller; onDestroy sets it to null, after which every ?. call
     * on it does nothing.
     */
    var fullScreenVideoView: DiscoverVideoView? = DiscoverVideoView(context)

    init {
        // Binds orientation handling to the player; viewConfig disables it, and the lock listener
        // enables it again only while the screen is unlocked.
        orientationUtils = OrientationUtils(context, fullScreenVideoView, null)
    }

    /**
     * A View can have only one parent, so the player is detached from its old parent before being
     * added at index 0, below the container's other children. renderInfo runs even when no
     * container is known.
     */
    fun attachVideoView() {
        // 只需要单例
        if (videoContainer != null) {
            if (fullScreenVideoView != null) {
                val parent: ViewParent? = fullScreenVideoView!!.getParent()
                if (parent != null) {
                    (parent as ViewGroup).removeView(fullScreenVideoView)
                }
            }
            videoContainer?.addView(fullScreenVideoView, 0)
        }
        fullScreenVideoView?.renderInfo()
    }

    /**
     * If the page at this position is not laid out, findViewByPosition returns null and the method
     * returns before attachVideoView, so the player stays in its old page.
     */
    fun refreshCover(position: Int) {
        val layoutManager = viewPagerLayoutManager
        if (layoutManager != null) {
            // 1. 找到播放视频播放的容器
            val findViewByPosition = layoutManager.findViewByPosition(position) ?: return
            videoContainer = findViewByPosition.findViewById(R.id.layout_video)
            // 2. 取出封面图，记录其位置
            coverImage = findViewByPosition.findViewById<ImageView>(R.id.iv_cover)
            // Marks the cover with its page position, for example 3, so the image can later be
            // matched to its page.
            coverImage?.tag = position
        }
        attachVideoView()
    }

    /**
     * Pausing and releasing first stops the previous stream before the same view is set up with
     * the current item's URL, name and image.
     */
    fun startPlayback() {
        fullScreenVideoView?.onVideoPause()
        fullScreenVideoView?.release()
        fullScreenVideoView?.setUp(
            DiscoverVideoPlayingProvider.mediaPlayingItem?.first_videourl,
            true,
            DiscoverVideoPlayingProvider.mediaPlayingItem?.name,
            DiscoverVideoPlayingProvider.mediaPlayingItem?.img,
        )
        fullScreenVideoView?.setStartAfterPrepared(true)
        fullScreenVideoView?.startPlayLogic()
    }

    override fun followChange(like: Boolean) {
        super.followChange(like)
        val videoDetailReq = VideoDetailReq()
        // A null item or id gives the string "null" here, because toString on a null receiver
        // returns "null".
        videoDetailReq.vid = DiscoverVideoPlayingProvider.mediaPlayingItem?.id.toString()
        videoDetailReq.mid = DiscoverVideoPlayingProvider.mediaPlayingItem?.mid.toString()
        BusinessUtils.changeTrack(like,videoDetailReq)
    }

    /**
     * For example, if playIndex is 4, the controller asks for item 5; if the provider has no such
     * item, nothing happens and playback stops after the last video. Passing force skips the
     * already-playing check.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onAutoComplete")
        val next = DiscoverVideoPlayingProvider.playIndex + 1
        DiscoverVideoPlayingProvider.getPlayItemByIndex(next)?.let {
            toPlayIndex(next, true)
        }
    }

    override fun onClickBackView() {
        super.onClickBackView()
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickBlank")
        // viewConfig sets controllerListener to this object, so the tap goes to onClickBackView
        // here, which only calls the interface default.
        fullScreenVideoView?.controllerListener?.onClickBackView()
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickBlankFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }


    override fun onClickStartError(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStartThumb")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStopFullscreen")
    }

    override fun onComplete() {
        super.onComplete()
    }

    /**
     * Releases the orientation listener and this player first, then the player and caches held by
     * the shared GSYVideoManager instance.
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

    override fun onComplete(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onComplete")
    }

    override fun onConfigurationChanged(isHorizontal: Boolean) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onEnterFullscreen")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onEnterSmallWidget")
    }

    fun onPaused() {
        fullScreenVideoView?.onVideoPause()
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onPlayError")
        // Forwards to controllerListener, which viewConfig sets to this object, so the call
        // reaches onPlayerError here.
        fullScreenVideoView?.controllerListener?.onPlayerError()
    }

    override fun onPlayerError() {
        super.onPlayerError()
    }

    override fun onPrepared() {
        super.onPrepared()
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onQuitFullscreen")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onQuitSmallWidget")
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        Log.e("Controller", "onStartPrepared")
    }
    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onTouchScreenSeekLight")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onTouchScreenSeekVolume")
    }


    fun pause() {
        Log.e("Controller", "pause${fullScreenVideoView?.isInPlayingState}    ${fullScreenVideoView?.currentState}")
        // 正在播放且不处于状态 5 时，记下需要恢复播放
        if (fullScreenVideoView != null && fullScreenVideoView!!.isInPlayingState && !(fullScreenVideoView != null && fullScreenVideoView?.getCurrentState() == 5)) {
            enableResume = true
        }
        fullScreenVideoView?.onVideoPause()
    }

    /**
     * 播放index视频
     */
    fun playCurVideo(position: Int, autoPlay: Boolean = true, force: Boolean = false) {
        // An index of -1 means there is no page to play. The method also returns when the same
        // index is already playing, unless force is set. Otherwise it records the index, moves the
        // player into that page and restarts playback.
        if (position == -1) {
            return
        }
        if (DiscoverVideoPlayingProvider.isPlayingItemByIndex(position) && !force) {
            return
        }
        Log.e("Controller", "playCurVideo")
        DiscoverVideoPlayingProvider.setPlayingItemByIndex(position)
        refreshCover(position)
        startPlayback()
    }

    override fun playVideo() {
        // After the default handling, records a view of the current item using its id and mid.
        super.playVideo()
        val mediaPlayingItem = DiscoverVideoPlayingProvider.mediaPlayingItem
        val videoDetailReq = VideoDetailReq()
        videoDetailReq.vid = mediaPlayingItem?.id.toString()
        videoDetailReq.mid = mediaPlayingItem?.mid.toString()
        BusinessUtils.record(videoDetailReq)
    }

    fun resume() {
        Log.e("Controller", "resume${fullScreenVideoView?.isInPlayingState}    ${fullScreenVideoView?.currentState}")
        // Cancelling the earlier job means that several quick calls restart the player only once,
        // one second after the last call.
        myJob?.cancel()
        myJob = null
        myJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1000)
            // The delay runs on IO, and the player is touched only on Main, the thread that view
            // calls need.
            withContext(Dispatchers.Main) {
                fullScreenVideoView?.release()
                // The player is set up again from scratch with an empty title, rather than
                // continued from its paused state.
                fullScreenVideoView?.setUp(
                    DiscoverVideoPlayingProvider.mediaPlayingItem?.first_videourl,
                    true,
                    "",
                )
                fullScreenVideoView?.setStartAfterPrepared(true)
                fullScreenVideoView?.startPlayLogic()
            }
        }
    }


    fun toPlayIndex(index: Int, force: Boolean) {
        if (DiscoverVideoPlayingProvider.isPlayingItemByIndex(index) && !force) {
            return
        }
        val itemCount = viewPagerLayoutManager?.itemCount ?: 0
        // Scrolls only to an index below the item count; for example, with 10 items, index 10 is
        // ignored.
        if (itemCount > index) {
            // post defers the scroll to a later pass of the main message loop, after the current
            // callback has returned.
            recyclerView.post {
                scrollToIndex(index)
            }
        }
    }

    private fun scrollToIndex(index: Int) {
        // Updates the provider's index before scrolling. This method does not start playback
        // itself.
        DiscoverVideoPlayingProvider.setPlayingItemByIndex(index)
        viewPagerLayoutManager?.scrollToPosition(index)
    }

    override fun changeUiToClear() {

    }

    override fun changeUiToCompleteShow() {
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
    }

    override fun changeUiToPlayingShow() {

    }

    override fun changeUiToPreparingShow() {

    }

    override fun clickStartIcon() {
        super.clickStartIcon()
    }

    override fun completeVIew(showFullAnimation: Boolean) {
        super.completeVIew(showFullAnimation)
    }

    override fun hideAllWidget() {
    }

    fun viewConfig(){
        // Turns off rotation, touch gestures, the Wi-Fi tip and animations, and hides the controls
        // after 4000 ms. It must run before player events are wanted, because it registers this
        // object as controllerListener and as the video callback.
        orientationUtils?.setEnable(false)
        fullScreenVideoView?.setDismissControlTime(4000)
        fullScreenVideoView?.setIsTouchWiget(false)
        fullScreenVideoView?.setIsTouchWigetFull(false)
        fullScreenVideoView?.setOnlyRotateLand(false)
        fullScreenVideoView?.setRotateWithSystem(false)
        fullScreenVideoView?.setNeedShowWifiTip(false)
        fullScreenVideoView?.setThumbPlay(false)
        fullScreenVideoView?.setRotateViewAuto(false)
        fullScreenVideoView?.setLockLand(false)
        fullScreenVideoView?.setAutoFullWithSize(false)
        fullScreenVideoView?.setShowFullAnimation(false)
        fullScreenVideoView?.setNeedLockFull(true)
        fullScreenVideoView?.setReleaseWhenLossAudio(false)
        fullScreenVideoView?.controllerListener = this
        fullScreenVideoView?.setVideoAllCallBack(this)
        fullScreenVideoView?.setLockClickListener(object : LockClickListener{
            override fun onClick(view: View?, lock: Boolean) {
                orientationUtils?.setEnable(!lock)
            }
        })
    }

    public fun changeFollow() {
        // Redraws the player's info after a follow change; this is the same renderInfo call that
        // attachVideoView makes.
        fullScreenVideoView?.renderInfo()
    }
}
