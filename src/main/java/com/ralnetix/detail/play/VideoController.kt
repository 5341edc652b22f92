/*
 * Drives one shared full-screen player for a paged list of episodes, acting as the player's
 * callback target, control listener, episode-sheet listener and purchase listener at once.
 * Choosing an episode (by index, by mid, on auto-complete or after payment) first updates
 * VideoPlayingProvider, then moves the single player view into that page's frame, loads the cover
 * and runs autoPlayVideo. autoPlayVideo chooses between starting playback, buying with the account
 * balance and showing a pay prompt. Rewarded and interstitial ads from ApplovinUtils tie into this
 * through the isRewardedAd flag, and server records run on background coroutines through the
 * *Block helpers. viewConfig must run before playback, and onDestroy must run at the end, because
 * init registers with EventBus.
 */
package com.ralnetix.detail.play

import android.content.res.Configuration
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.event.bean.SubjectGoodEvent
import com.ralnetix.base.glide.GlideImageUtils
import com.ralnetix.base.listener.VideoControllerListener
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.NumberUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.R
import com.ralnetix.detail.config.MediaScope
import com.ralnetix.detail.listener.VideoBuyListener
import com.ralnetix.detail.pay.PayBottomSheetFragment
import com.ralnetix.detail.pay.PayHorizontalPop
import com.ralnetix.detail.view.FullScreenVideoView
import com.ralnetix.detail.view.ViewPagerLayoutManager
import com.example.firebase.eventPoint.EventPointUtil
import com.fs.libapplovin.ApplovinUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One instance owns a single FullScreenVideoView for the whole RecyclerView. It never creates a
 * player per page and instead re-parents this view into whichever page is current, so every player
 * call here acts on that one view.
 */
class VideoController(context: FragmentActivity, recyclerView: RecyclerView) : VideoAllCallBack,
    VideoControllerListener, VideoPlayBottomSheet.OnVideoPlayListener,
    VideoBuyListener {
    var context: FragmentActivity = context
    var recyclerView: RecyclerView = recyclerView
    /**
     * When true, autoPlayVideo prepares the source but does not start it, and a pause keeps the
     * back button hidden; nothing in this class sets it.
     */
    var mIsShowPop = false
    var orientationUtils: OrientationUtils? = null
    var backView: View? = null
    var mediaTitle: TextView? = null
    var mediaRight: TextView? = null
    var rootView: ViewGroup? = null
    var videoPlayBottomSheet: VideoPlayBottomSheet? = null
    var viewPagerLayoutManager: ViewPagerLayoutManager? = null
    /**
     * Set by pause only if the player was actually playing, so resume restarts only playback that
     * the pause itself interrupted.
     */
    var enableResume: Boolean = false
    var ivCover: ImageView? = null
    /**
     * Set true in init and not changed here; while true, each onPrepared preloads the next
     * episode's URL.
     */
    var prepareNextEnable: Boolean = false

    var fullScreenVideoView: FullScreenVideoView? = null

    var mThumbImageView: ImageView? = null

    var prepareVideoUtils: PrepareVideoUtils? = null
    private var coroutineJob: Job? = null
    /**
     * True once a rewarded ad has been watched long enough; while true, autoPlayVideo skips the
     * interstitial. toPlayMid clears it, and so does a non-forced autoplay in playCurVideo.
     */
    var isRewardedAd = false
    /**
     * Start time of the current rewarded ad in ms, used by onHidden to measure how long the ad
     * ran; reset to 0 after each close.
     */
    private var rewardedStartTime = 0L

    var payBottomSheetFragment: PayBottomSheetFragment? = null
    var payHorizontalFragment: PayHorizontalPop? = null

    /**
     * Builds the episode sheet, the player view, orientation handling bound to that view, the
     * preloader and the cover image, then registers with EventBus so subjectGoodListener receives
     * events.
     */
    init {
        prepareNextEnable = true

        this.videoPlayBottomSheet = VideoPlayBottomSheet(this.context, this)
        this.fullScreenVideoView = FullScreenVideoView(this.context)
        this.orientationUtils = OrientationUtils(this.context, fullScreenVideoView, null)
        this.prepareVideoUtils = PrepareVideoUtils()
        this.mThumbImageView = ImageView(this.context)

        EventBus.getDefault().register(this)
    }

    /**
     * Tears down in dependency order: ad requests, the provider's state, orientation listener, the
     * player view, the preloader and then the GSY media player and its cache. It then cancels
     * coroutineJob and unregisters from EventBus, which otherwise keeps holding this controller.
     */
    fun onDestroy() {
        ApplovinUtils.getInstance().rewardedADCancel()
        ApplovinUtils.getInstance().interstitialADCancel()
        VideoPlayingProvider.resease()
        (orientationUtils)?.releaseListener()
        fullScreenVideoView?.release()
        fullScreenVideoView = null
        prepareVideoUtils?.release()
        // Releases the underlying player before releaseMediaPlayer, then clears the default cache
        // using the activity context.
        if (GSYVideoManager.instance() != null) {
            if (GSYVideoManager.instance().player != null) {
                GSYVideoManager.instance().player.release()
            }
            GSYVideoManager.instance().releaseMediaPlayer()
            GSYVideoManager.instance().clearAllDefaultCache(context)
        }
        coroutineJob?.cancel()
        coroutineJob = null
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(isHorizontal: Boolean) {
        // Landscape adds a 35dp start margin and shows the title and right label. Portrait hides
        // them.
        val layoutParams = backView?.layoutParams as ConstraintLayout.LayoutParams
        if (isHorizontal) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.setMargins(dp2px(35), dp2px(31), 0, 0)
            backView?.layoutParams = layoutParams
            mediaTitle?.visibility = View.VISIBLE
            mediaRight?.visibility = View.VISIBLE
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.setMargins(0, dp2px(31), 0, 0)
            backView?.layoutParams = layoutParams
            mediaTitle?.visibility = View.GONE
            mediaRight?.visibility = View.GONE
        }
    }

    /**
     * 清除视频控件UI
     */
    fun videoUiToClear() {
        fullScreenVideoView?.changeUiToClear()
    }

    /**
     * 视频开始播放
     */
    override fun playVideo() {
        // Reports the play to the server: vid is the series id from the provider's videodata and
        // mid is the id of the episode now selected.
        super.playVideo()
        val indexData = VideoPlayingProvider.mediaPlayingItem
        val videoDetailReq = VideoDetailReq()
        videoDetailReq.vid = VideoPlayingProvider.mediaPlaying?.videodata?.id.toString()
        videoDetailReq.mid = indexData?.id.toString()
        recordPlay(videoDetailReq)
    }

    /**
     * 点击返回
     */
    override fun onClickBackView() {
        super.onClickBackView()
    }

    override fun showVideoList() {
        // In landscape the list opens in its horizontal form (true) and the player controls are
        // cleared so they do not overlap it.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoPlayBottomSheet?.showVideoList(true)
            fullScreenVideoView?.changeUiToClear()
        } else {
            videoPlayBottomSheet?.showVideoList()
        }
    }

    /**
     * 切换分集
     */
    override fun toPlayIndex(index: Int, force: Boolean) {
        // Ignores a request for the episode already selected unless force is set. Indexes at or
        // beyond the layout manager's item count are dropped, and a null manager counts as zero
        // items.
        if (VideoPlayingProvider.isPlayingItemByIndex(index) && !force) {
            return
        }
        if ((viewPagerLayoutManager?.itemCount ?: 0) > index) {
            // Posted to the RecyclerView so the scroll runs on the UI thread after the current
            // frame; scrollAndPlayIndex selects the item in the provider before scrolling.
            recyclerView.post(Runnable {
                scrollAndPlayIndex(index, this)
            })
        }
    }

    /***
     * 播放分集
     */
    override fun toPlayMid(mid: Int, force: Boolean) {
        // A newly chosen episode starts without rewarded-ad credit, so a free episode can show the
        // interstitial again.
        isRewardedAd = false
        // -1 means no mid; otherwise the mid is mapped to a list index through the provider and
        // handed to toPlayIndex.
        if (mid != -1) {
            if (!VideoPlayingProvider.isPlayingItemByMid(mid) || force) {
                toPlayIndex(VideoPlayingProvider.getIndexByMid(mid), force)
            }
        }
    }

    /**
     * 暂停
     */
    fun pause() {
        Log.e(
            "Controller",
            "pause${fullScreenVideoView?.isInPlayingState}    ${fullScreenVideoView?.currentState}"
        )
        // Only a playing, not-yet-paused player arms enableResume. If the user had paused before
        // this call, a later resume leaves the video paused.
        if (fullScreenVideoView?.isInPlayingState == true
            && (fullScreenVideoView
                ?.currentState != GSYVideoView.CURRENT_STATE_PAUSE)
        ) {
            enableResume = true
        }
        fullScreenVideoView?.onVideoPause()
    }

    /*
    * 恢复
    * */
    fun resume() {
        Log.e("Controller", "mCurrentState${fullScreenVideoView?.currentState}")
        // Resumes only when the preceding pause armed the flag; the flag is cleared either way, so
        // a second resume does nothing.
        if (enableResume) {
            fullScreenVideoView?.onVideoResume()
        }
        enableResume = false
    }

    /**
     * Must run before the first episode plays: it starts the ad SDK listeners and applies player
     * settings. The last steps wire this controller in as the player's callback and control
     * listener.
     */
    fun viewConfig() {
        initInterstitialAd()
        initRewardedAd()
        (orientationUtils)?.let {
            // Orientation following starts disabled; onLockClick turns it on when the screen is
            // unlocked and off when it is locked.
            it.isEnable = false
        }
        // 设置非全屏时封面图片
        fullScreenVideoView?.setMyThumbImageView(mThumbImageView)
        // 4秒后隐藏控制界面
        fullScreenVideoView?.setDismissControlTime(4000)
        // 是否可以滑动调整
        fullScreenVideoView?.setIsTouchWiget(true)
        // 全屏时是否可以滑动调整
        fullScreenVideoView?.setIsTouchWigetFull(true)
        fullScreenVideoView?.setOnlyRotateLand(false)
        fullScreenVideoView?.setRotateWithSystem(false)
        fullScreenVideoView?.setNeedShowWifiTip(false)
        fullScreenVideoView?.setThumbPlay(false)
        fullScreenVideoView?.setRotateViewAuto(false)
        fullScreenVideoView?.setLockLand(false)
        fullScreenVideoView?.setAutoFullWithSize(false)
        //不需要全屏动画效果
        fullScreenVideoView?.setShowFullAnimation(false)
        fullScreenVideoView?.setNeedLockFull(true)
        fullScreenVideoView?.setReleaseWhenLossAudio(false)
        fullScreenVideoView?.setVideoAllCallBack(this)
        fullScreenVideoView?.controllerListener = this
        // A lock toggle sets orientation handling to the opposite of the lock state through the
        // companion helper.
        fullScreenVideoView?.setLockClickListener { view, lock ->
            onLockClick(this, view, lock)
        }
        // Tapping the cover brings the back button back and switches the player to its
        // playing-with-controls-cleared look.
        mThumbImageView.setClick {
            if (backView?.visibility != View.VISIBLE) {
                backView?.visibility = View.VISIBLE
            }
            fullScreenVideoView?.thumbImageViewChangeUiToPlayingClear()
        }
    }

    /**
     * 播放报错重试次数
     */
    private var playErrorCount = 0

    /***
     * 播放报错的开始播的时长
     */
    private var seekPosition = 0L

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        Log.e("Controller", "onStartPrepared")
    }

    /**
     * The back button follows the player controls: it hides when they clear and shows in the
     * complete, playing, paused and preparing states.
     */
    override fun changeUiToClear() {
        backView?.visibility = View.INVISIBLE
    }

    override fun changeUiToCompleteShow() {
        backView?.visibility = View.VISIBLE
    }

    override fun changeUiToPlayingShow() {
        backView?.visibility = View.VISIBLE
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // While a pay popup is up, the back button stays hidden even in the paused state.
        if (!mIsShowPop) {
            backView?.visibility = View.VISIBLE
        } else {
            backView?.visibility = View.INVISIBLE
        }
    }

    override fun changeUiToPreparingShow() {
        backView?.visibility = View.VISIBLE
    }

    override fun onPrepared() {
        super.onPrepared()
    }

    override fun hideAllWidget() {
        backView?.visibility = View.INVISIBLE
    }

    override fun onPlayerError() {
        super.onPlayerError()
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStartThumb")
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickBlank")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickBlankFullscreen")
    }

    /**
     * Hides the page's cover image once the stream is ready, then, if enabled, preloads the
     * episode at playIndex + 1. Nothing is preloaded when the provider has no item at that index.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        Log.e("Controller", "onPrepared")
        ivCover?.visibility = View.GONE
        // 预加载
        if (prepareNextEnable) {
            VideoPlayingProvider.getPlayItemByIndex(VideoPlayingProvider.playIndex + 1)?.let {
                prepareVideoUtils?.prepareVideo(it.videourl)
            }
        }
    }

    /**
     * After the parent handling of a start-icon tap, the pay prompt is shown.
     */
    override fun clickStartIcon() {
        super.clickStartIcon()
        showPrice()
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        // A user-started retry after an error resets the count, which allows three more automatic
        // retries.
        playErrorCount = 0
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onClickStopFullscreen")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onEnterFullscreen")
    }

    /**
     * Moves on to the next episode only if the provider has one; after the last episode nothing
     * happens. Because force is false, this goes through the normal paid-episode checks in
     * autoPlayVideo.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        Log.e("gsyplayer", "onAutoComplete")
        val nextIndex = VideoPlayingProvider.playIndex + 1
        val indexData = VideoPlayingProvider.getPlayItemByIndex(nextIndex)
        if (indexData != null) {
            toPlayIndex(nextIndex, false)
        }
    }

    override fun onComplete() {
        super.onComplete()
    }

    override fun onComplete(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onComplete")
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        // Each error is reported. An automatic retry happens only if playback had already
        // progressed (position and duration above 0) and fewer than 3 retries have run, so an
        // error before the first frame is not retried.
        EventPointUtil.failedPlayVideos("播放器异常")
        if ((fullScreenVideoView?.getCurrentPosition() ?: 0L) > 0
            && (fullScreenVideoView?.duration ?: 0L) > 0
            && playErrorCount < 3
        ) {
            // Each retry restarts this many ms past the current error point: an error at
            // 10000 ms gives 15000; a second error at 15000 ms gives 20000.
            // Only onClickStartError resets playErrorCount.
            seekPosition = (5000 + fullScreenVideoView!!.getCurrentPosition())
            playErrorCount++
            if (seekPosition > (fullScreenVideoView?.duration ?: 0L)) {
                val nexIndex = VideoPlayingProvider.playIndex + 1
                var playItemByIndex = VideoPlayingProvider.getPlayItemByIndex(nexIndex)
                if (playItemByIndex != null) {
                    toPlayIndex(nexIndex, false)
                }
            }
            fullScreenVideoView?.setSeekOnStart(seekPosition)
            fullScreenVideoView?.startPlayLogic()
        }
        Log.e("gsyplayer", "onPlayError：Any=$objects")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onEnterSmallWidget")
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

    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onQuitFullscreen")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any) {
        Log.e("gsyplayer", "onQuitSmallWidget")
    }

    /***
     * 去购买
     */
    fun toBuy(
        lx: String?,
        pid: String?,
        uid: String?,
        pricebuy: String?,
        namet: String?,
        img: String = "",
        priceq: String?,
        vippriceq: String?,
        sum: String?,
        smid: String?,
        buytype: String?,
        token: String = UserPreferences.userInfo?.userinfo?.token ?: "",
        isPlanB: Boolean = false
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            toBuyBlock(
                isPlanB,
                lx,
                pid,
                uid,
                pricebuy,
                namet,
                img,
                priceq,
                vippriceq,
                sum,
                smid,
                buytype,
                token,
                this@VideoController
            )
        }
    }

    /**
     * 自动购买失败
     */
    fun autoPayFail(message: String?) {
        // A null message produces an empty toast, an empty message falls back to the generic
        // buy-failed string, and any other text is shown as is. Playback is then blocked and the
        // pay prompt reopened.
        val toastMessage = if (message == null) {
            ""
        } else if (message.isEmpty()) {
            MyResUtils.getString(R.string.str_buy_video_fail) ?: ""
        } else {
            message
        }
        AppToast.show(context, toastMessage)
        fullScreenVideoView?.setScreenEnablePlay(false)
        fullScreenVideoView?.setStartAfterPrepared(false)
        showPrice()
    }

    /**
     * Records the tap, then shows the rewarded ad; the result comes back through the listener
     * installed in initRewardedAd.
     */
    override fun adRewarded() {
        EventPointUtil.clickRewardAds()
        ApplovinUtils.getInstance().showRewardedAd()
    }

    /**
     * Initialises and loads a rewarded ad, then installs the listener that decides whether a
     * closed ad unlocks the current episode.
     */
    private fun initRewardedAd() {
        ApplovinUtils.getInstance().initrRewardedAd(context)
        ApplovinUtils.getInstance().loadRewardedAd()
        ApplovinUtils.getInstance()
            .setOnRewardedAdListener(object :
                ApplovinUtils.OnRewardedAdListener {
                override fun onAdLoaded(type: Int) {
                }

                override fun onAdLoadFailed() {
                    showToast(context.getString(com.ralnetix.base.R.string.ad_error))
                }

                override fun onDisplayFailed() {
                    isRewardedAd = false
                }

                override fun onRewardedVideoStarted(type: Int) {
                    rewardedStartTime = System.currentTimeMillis()
                }

                override fun onRewardedVideoCompleted(type: Int) {
                }

                // An ad closed less than 5000 ms after it started counts as not watched and only
                // shows a toast. Longer views unlock the episode: isRewardedAd is set, the pay
                // popups close and playback is enabled and started. In both cases the next ad is
                // loaded and the start time reset.
                override fun onHidden(type: Int) {
                    if (System.currentTimeMillis() - rewardedStartTime < 5000) {
                        showToast(context.getString(com.ralnetix.base.R.string.ad_play_error))
                    } else {
                        isRewardedAd = true
                        // toCart counts rewarded unlocks. The add-to-cart event fires only when
                        // the value before incrementing was 2, so it fires on the third unlock and
                        // not again after that.
                        val toCart = UserPreferences.toCart
                        UserPreferences.toCart = toCart + 1
                        if (toCart == 2) {
                            EventPointUtil.addToCart()
                        }
                        payBottomSheetFragment?.dismiss()
                        payHorizontalFragment?.dismiss()
                        EventPointUtil.viewRewardAds()

                        fullScreenVideoView?.run {
                            setScreenEnablePlay(true)
                            setStartAfterPrepared(true)
                            startPlayLogic()
                        }
                        payBottomSheetFragment?.dismiss()
                    }
                    ApplovinUtils.getInstance().rewardedAdLoad()
                    rewardedStartTime = 0L
                }
            })
    }

    /**
     * Shows a short, centred toast using the custom layout_toast view instead of the default look.
     */
    private fun showToast(str: String) {
        val toast = Toast(context)
        val toastView =
            LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        toastView.findViewById<TextView>(R.id.tv_toast_message).text = str
        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
    }


    /**
     * 重置
     * @param autoPlay：是否自动播放
     */
    private fun autoPlayVideo(autoPlay: Boolean) {
        // Resets the shared player for the episode the provider now marks as current. It closes
        // the episode sheet, restores normal speed, pauses, releases the old source, then calls
        // setUp with the new URL and caching enabled.
        videoPlayBottomSheet?.dismiss()

        if (fullScreenVideoView?.speed != 1F) {
            stopSpeed()
        }
        fullScreenVideoView?.cancelAnimal()
        fullScreenVideoView?.reSetMyThumbImageScaleType()
        fullScreenVideoView?.onVideoPause()//先生命周期暂停
        fullScreenVideoView?.release()// 释放资源
        val playingItem = VideoPlayingProvider.mediaPlayingItem
        Log.e("Controller", "autoPlayVideo${playingItem}")
        fullScreenVideoView?.setUp(playingItem?.videourl, true, "")
        // A paid episode (pays == 1) for a non-VIP user plays only through auto-buy. In every
        // other case it shows the pay prompt and returns without starting.
        if (playingItem?.pays == 1 && UserPreferences.userIsVip == false) {
            if (UserPreferences.autoBuyNextEpisode) {
                var user =
                    NumberUtils.multiply(UserPreferences.userInfo?.userinfo?.money, "1")
                // Balance and price are both passed through NumberUtils.multiply with "1" and
                // compared with toInt(); auto-buy goes ahead only when the balance is at least the
                // price.
                if (user.toInt() >= NumberUtils.multiply(playingItem.price, "1").toInt()) {
                    // With no network the purchase is not attempted; a toast is shown and the
                    // method returns before any start call.
                    if (!NetWorkUtils.isNetworkConnected(context)) {
                        AppToast.show(context, context.getString(com.ralnetix.base.R.string.tobuy_error))
                        return
                    }
                    toBuy(
                        lx = "2",
                        pid = playingItem.pid,
                        uid = UserPreferences.userInfo?.userinfo?.id.toString(),
                        pricebuy = playingItem.price,
                        namet = playingItem.name,
                        priceq = playingItem.price,
                        vippriceq = playingItem.vipprice,
                        sum = "1",
                        smid = playingItem.id.toString(),
                        buytype = "余额"
                    )
                } else {
                    showPrice()
                    return
                }
            } else {
                showPrice()
                return
            }
        } else {
            // Free, VIP or already-paid episodes are allowed to play, and autoPlay decides whether
            // playback starts once preparation finishes.
            fullScreenVideoView?.setScreenEnablePlay(true)
            fullScreenVideoView?.setStartAfterPrepared(autoPlay)
            // The interstitial shows only for a non-VIP user on an episode priced "0.00" with pays
            // == 2, and only if no rewarded ad unlocked it.
            if (playingItem?.price == "0.00" && playingItem.pays == 2 && UserPreferences.userIsVip == false && !isRewardedAd) {
                Log.e("Controller", "showInterstitialAd")
                ApplovinUtils.getInstance().showInterstitialAd()
            }
        }
        // A visible pay popup keeps the prepared source from starting; otherwise the player is
        // tagged with the episode name and started.
        if (!mIsShowPop) {
            if (autoPlay) {
                fullScreenVideoView?.setStartAfterPrepared(autoPlay)
                fullScreenVideoView?.onVideoResume()
            }
            fullScreenVideoView?.setPlayTag(VideoPlayingProvider.mediaPlayingItem?.name)
            fullScreenVideoView?.startPlayLogic()
        }
    }

    /**
     * Initialises and loads the interstitial ad that autoPlayVideo shows before free episodes; its
     * listener callbacks take no action.
     */
    private fun initInterstitialAd() {
        ApplovinUtils.getInstance()
            .initInterstitialAd(
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                context
            )
        ApplovinUtils.getInstance().loadInterstitialAd()
        ApplovinUtils.getInstance()
            .setOnInterstitialAdListener(object :
                ApplovinUtils.OnInterstitialAdListener {
                override fun onAdLoaded(type: Int) {
                }

                override fun onFailed() {
                }

                fun onDisplayFailed() {
                }

                override fun onHidden(type: Int) {
                }
            })
    }

    override fun paySuccess(videoUrl: String?) {
        // A missing URL means the purchase gave nothing playable, so only a failure toast is
        // shown.
        if (videoUrl.isNullOrEmpty()) {
            AppToast.show(
                context,
                context.getString(R.string.str_fail_buy)
            )
        } else {
            // Marks the current episode as bought (pays = 2) with its new URL and refreshes the
            // sheet. It then forces a replay of the same index, because without force playCurVideo
            // would skip the episode already selected.
            val indexData = VideoPlayingProvider.mediaPlayingItem
            indexData?.pays = 2
            indexData?.videourl = videoUrl
            videoPlayBottomSheet?.notifyIndexData(indexData)
            playCurVideo(VideoPlayingProvider.playIndex, true, true)
        }
    }

    /**
     * 显示付费弹窗
     */
    fun showPrice() {
        // Playback is blocked first, so neither a prepared source nor a later prepare starts
        // behind the prompt.
        fullScreenVideoView?.run {
            setScreenEnablePlay(false)
            setStartAfterPrepared(false)
        }
        Log.e("Controller", "showPrice")
        videoPlayBottomSheet?.dismiss()
        // Landscape uses a popup window and portrait a bottom sheet. Any previous instance is
        // dismissed first, so repeated calls do not stack prompts.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            payHorizontalFragment?.dismiss()
            // The popup is rebuilt only when there is a current episode; otherwise the previous
            // instance, if any, is shown again.
            VideoPlayingProvider.mediaPlayingItem?.let {
                payHorizontalFragment =
                    PayHorizontalPop(context, it)
            }
            payHorizontalFragment?.videoBuyListener = this
            payHorizontalFragment?.showPopupWindow()
        } else {
            payBottomSheetFragment?.dismiss()
            payBottomSheetFragment = PayBottomSheetFragment()
            payBottomSheetFragment?.videoBuyListener = this
            payBottomSheetFragment?.mediaDetailEntry = VideoPlayingProvider.mediaPlayingItem
            payBottomSheetFragment?.show(
                context.supportFragmentManager,
                payBottomSheetFragment?.tag
            )
        }
    }

    /***
     * 重新渲染的ui
     */
    private fun refreshPlayingUi() {
        // The single player view is taken out of its previous page and inserted at child index 0
        // of the current frame, so it sits beneath the frame's other children.
        if (rootView != null) {
            (fullScreenVideoView)?.parent?.let {
                (it as ViewGroup).removeView(fullScreenVideoView)
            }
            rootView?.addView(fullScreenVideoView, 0)
            Log.e("Controller", "attachParentView:${rootView}")
        }
        fullScreenVideoView?.renderInfo()
        val mPlayItem = VideoPlayingProvider.mediaPlayingItem
        mediaTitle?.text = mPlayItem?.title.toString()
    }

    /**
     * Returns -1 for VIP users or when there is no episode list; otherwise it returns the index of
     * the first episode with pays == 1, or -1 if none is paid. Example: for pays [2, 2, 1, 1] the
     * result is 2.
     */
    val lastCanPlayIndex: Int get() {
        if (UserPreferences.userIsVip) return -1

        val size = VideoPlayingProvider.mediaPlaying?.data?.size ?: return -1
        for (index in 0 until size) {
            if (VideoPlayingProvider.mediaPlaying?.data?.get(index)?.pays == 1) {
                return index
            }
        }
        return -1
    }

    /***
     * 更新封面并且更换ui
     */
    private fun updateCoverForPosition(position: Int) {
        // If the page at this position is not laid out, the return inside this inline run exits
        // the whole method, so the cover and player stay where they were. If the layout manager is
        // null, the method goes on using the previous frame.
        viewPagerLayoutManager?.run {
            val itemView = viewPagerLayoutManager?.findViewByPosition(position) ?: return
            rootView = itemView.findViewById(R.id.frameVideo)
            ivCover = itemView.findViewById(R.id.ivCover)
            ivCover?.tag = position
        }
        val mPlayItem = VideoPlayingProvider.mediaPlayingItem
        GlideImageUtils.load(mPlayItem?.img, mThumbImageView)
        refreshPlayingUi()
        Log.e("Controller", "playCurVideoUI:GlideImageUtils")
    }

    /**
     * position -1 is ignored, and so is the episode already selected unless force is set. The
     * provider is updated before the cover and playback steps because both read mediaPlayingItem.
     */
    fun playCurVideo(
        position: Int,
        autoPlay: Boolean = true,
        force: Boolean = false
    ) {
        if (position == -1) return
        if (VideoPlayingProvider.isPlayingItemByIndex(position) && !force) {
            return
        }
        // A forced call keeps isRewardedAd, so a replay after a rewarded ad or a purchase does not
        // bring back the interstitial.
        if (autoPlay && !force) {
            isRewardedAd = false
        }
        Log.e("Controller", "playCurVideo")
        VideoPlayingProvider.setPlayingItemByIndex(position)
        updateCoverForPosition(position)
        autoPlayVideo(autoPlay)
    }

    companion object {
        /**
         * Not read anywhere in this class.
         */
        const val IV_COVER_KEY = 1

        /**
         * 滚动到播放的index
         */
        fun scrollAndPlayIndex(
            index: Int,
            controller: VideoController
        ) {
            VideoPlayingProvider.setPlayingItemByIndex(index)
            controller.viewPagerLayoutManager?.scrollToPosition(index)
            Log.e(
                "Controller", "toPlayIndex---->:${controller.viewPagerLayoutManager}" +
                    "    $index     ${controller.viewPagerLayoutManager?.itemCount}"
            )
        }

        fun onLockClick(
            controller: VideoController, view: View?,
            lock: Boolean
        ) {
            controller.orientationUtils?.isEnable = !lock
        }
    }

    /**
     * 统一record 播放
     */
    fun recordPlay(videoDetailReq: VideoDetailReq, isPlanB: Boolean = false) {
        // Runs on the application-wide scope on the IO dispatcher, so the record is still sent
        // after this controller is destroyed.
        MediaScope.applicationScope.launch(Dispatchers.IO) {
            recordBlock(isPlanB, videoDetailReq, this@VideoController)
        }
    }

    fun follow(
        videoDetailReq: VideoDetailReq,
        isPlanB: Boolean = false,
        block: ((status: Boolean) -> Unit)? = followDefaultBlock()
    ) {
        MediaScope.applicationScope.launch(Dispatchers.IO) {
            followBlock(isPlanB, videoDetailReq, block, this@VideoController)
        }
    }

    /**
     * 播放完成
     */
    override fun completeVIew(isPlanB: Boolean) {
        // Sends the completion record for the episode now selected, on the application scope with
        // the IO dispatcher.
        super.completeVIew(isPlanB)
        val videoDetailReq = VideoDetailReq()
        videoDetailReq.vid = VideoPlayingProvider.mediaPlaying?.videodata?.id.toString()
        videoDetailReq.mid = VideoPlayingProvider.mediaPlayingItem?.id.toString()
        MediaScope.applicationScope.launch(Dispatchers.IO) {
            completeViewBlock(isPlanB, videoDetailReq, this@VideoController)
        }
    }

    override fun followChange(like: Boolean) {
        super.followChange(like)
        val videoDetailReq = VideoDetailReq()
        videoDetailReq.vid = VideoPlayingProvider.mediaPlaying?.videodata?.id.toString()
        // Unlike the play and completion records, the follow request uses the first episode's id
        // as mid, not the current one.
        videoDetailReq.mid = VideoPlayingProvider.firstVideo?.id.toString()
        follow(videoDetailReq)
    }

    fun setRewardedPlay() {
        // Forces a replay of the current index, keeping isRewardedAd, so the episode restarts even
        // though it is already selected.
        playCurVideo(VideoPlayingProvider.playIndex, true, true)
    }

    fun stopSpeed() {
        fullScreenVideoView?.stopSpeed()
    }

    /**
     * Delivered on the main thread while the controller is registered; an event of type 1 restarts
     * the current episode with autoplay, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subjectGoodListener(subjectGoodEvent: SubjectGoodEvent) {
        if (subjectGoodEvent.type == 1) {
            autoPlayVideo(true)
        }
    }
}
