/*
 * A video player view built on StandardGSYVideoPlayer that adds its own gestures, overlays and
 * full-screen handling. Taps on the playing surface go through dispatchTouch. Quick taps in the
 * left or right third add up ±10 s offsets, and handleSeekGesture stores them in forwardTime,
 * currentTime and currentAction. A main-looper Handler message applies the total after a short
 * pause, through handleMessage and then applySeekOffset. The base class's changeUiTo* callbacks
 * are passed on to controllerListener and also show or hide the extra controls. showFull switches
 * fullScreenFlag, which other methods read, and rebuilds the constraints through
 * applyFullScreenLayout or applyNormalLayout. The handler, views and orientation helper exist only
 * once init has run.
 */
package com.ralnetix.detail.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.ralnetix.base.event.EventPost
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.listener.VideoControllerListener
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyClickUtils
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyScreenUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.detail.R
import com.ralnetix.detail.play.VideoPlayingProvider
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as its own Handler.Callback, so delayed seek messages come back to handleMessage on
 * the main thread.
 */
class FullScreenVideoView : StandardGSYVideoPlayer, Handler.Callback {


    /**
     * Message codes that handleMessage understands; MESSAGE_DEAL_ACTION is the one
     * handleSeekGesture posts to apply a pending seek.
     */
    companion object {
        const val MESSAGE_SHOW_FORWARD = 1
        const val MESSAGE_SHOW_RECOIL = 2
        const val MESSAGE_DEAL_ACTION = 3
    }

    var iconFollow: ImageView? = null
    var follow: TextView? = null
    var mediaInfoCL: ViewGroup? = null
    var ivSpeed: ImageView? = null
    var animationDrawable: AnimationDrawable? = null
    var rlSpeed: RelativeLayout? = null
    private var topBg: ImageView? = null
    private var bottomBg: ImageView? = null
    private var forwardLayout: ViewGroup? = null
    private var forwardIcon: ImageView? = null
    private var tvForward: TextView? = null
    var layoutFullScreen: View? = null
    private var videoNumber: TextView? = null
    private var videoTitle: TextView? = null
    private var videoEditLayout: View? = null
    var videoRoot: ViewGroup? = null
    private var progressText: TextView? = null
    private var handler: Handler? = null
    /**
     * One third of the current screen width in pixels, set by setPerWidth; dispatchTouch uses it
     * to split the surface into rewind, middle and forward zones.
     */
    private var perWidth = 0
    var orientationUtils: OrientationUtils? = null
    /**
     * Flipped only by showFull; setControlViewShow, reSetMyThumbImageScaleType and the margin and
     * touch-zone setup read it.
     */
    private var fullScreenFlag = false
    var mMyThumbImageViewLayout: RelativeLayout? = null
    /**
     * When false, taps on the start button and the thumbnail go to
     * controllerListener.clickStartIcon instead of playing, and onVideoResume does nothing.
     */
    var enablePlay = true //true 表示可以播放
    var mMyThumbImageView: ImageView? = null
    /**
     * Shared fade animator for the thumbnail layer. Its target is taken once from
     * mMyThumbImageViewLayout when this initializer runs, so assigning that field later does not
     * change the target.
     */
    val alphaAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(mMyThumbImageViewLayout, "alpha", 1f, 0f)
    var controllerListener: VideoControllerListener? = null


    /**
     * 快进快退步进时间
     */
    private var stepTime = 10000
    /**
     * Delay before a queued seek is applied; each new seek tap removes the pending message, so
     * taps closer together than 700 ms add up into one seek.
     */
    private var messageDelayTime = 700L
    /**
     * Interval in milliseconds passed to the MyClickUtils fast-click checks for both the side seek
     * zones and the middle pause/resume zone.
     */
    private var doubleClickTime = 300L

    /**
     * Offset shown in the seek label for the current direction only; it resets to 0 when the tap
     * direction changes.
     */
    private var forwardTime = 0
    /**
     * Net offset across both directions in milliseconds, added to the playback position by
     * applySeekOffset.
     */
    private var currentTime = 0
    /**
     * Direction of the last seek tap: 1 forward, 0 rewind, -1 none since the last reset.
     */
    private var currentAction = -1

    /**
     * Delayed restart scheduled while buffering; it is cancelled when playback shows again or on
     * release.
     */
    private var bufferingJob: Job? = null
    /**
     * Counts buffering restarts. Nothing in this class resets it, so each instance schedules at
     * most three.
     */
    private var bufferingTime = 0
    /**
     * Set while the progress bar is being dragged, so the buffering that follows a drag does not
     * trigger an automatic restart.
     */
    private var seekTouch = false


    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.layout_full_screen_video
    }

    /**
     * Shows or hides the custom overlays together with the base controls. The full-screen button
     * is only touched for long videos outside full screen, so it stays hidden in full screen.
     */
    private fun setControlViewShow(show: Boolean) {
        val visible = if (show) View.VISIBLE else View.GONE
        bottomBg?.visibility = visible
        mediaInfoCL?.visibility = visible
        if (VideoPlayingProvider.isLongVideo && !fullScreenFlag) {
            layoutFullScreen?.visibility = visible
        }
    }


    /**
     * In full screen the device is rotated, so the height becomes the horizontal extent. For a
     * 1080×2340 screen this gives 360 px in normal mode and 780 px in full screen.
     */
    private fun setPerWidth(fullScreen: Boolean) {
        val screenWidth = if (fullScreen) mScreenHeight else mScreenWidth
        perWidth = screenWidth / 3
    }

    /**
     * Both branches set the same bottom margin on the seek overlay and the speed indicator: 75 dp
     * when the argument is true, 125 dp otherwise.
     */
    private fun setRlActionMargin(longVideo: Boolean) {
        if (longVideo) {
            val margin = MyScreenUtils.dip2px(mContext, 75f)
            val lp = forwardLayout?.layoutParams as? ConstraintLayout.LayoutParams
            lp?.bottomMargin = margin
            val speedLp = rlSpeed?.layoutParams as? ConstraintLayout.LayoutParams
            speedLp?.bottomMargin = margin
        } else {
            val margin = MyScreenUtils.dip2px(mContext, 125f)
            val lp = forwardLayout?.layoutParams as? ConstraintLayout.LayoutParams
            lp?.bottomMargin = margin
            val speedLp = rlSpeed?.layoutParams as? ConstraintLayout.LayoutParams
            speedLp?.bottomMargin = margin
        }
    }

    /**
     * Passes the cleared state to the listener and hides the extra overlays to match the base
     * controls.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        Log.e("GSYVideoPlayer", "changeUiToClear")
        controllerListener?.changeUiToClear()
        setControlViewShow(false)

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

    }

    /**
     * Going back to the normal state brings the thumbnail layer back, since fadeOutThumbLayout hid
     * it at the start of playback.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        Log.e("GSYVideoPlayer", "changeUiToNormal")
        mMyThumbImageViewLayout?.visibility = View.VISIBLE
    }

    /**
     * A paused player hides the base thumbnail but keeps the controls visible.
     */
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mThumbImageViewLayout, GONE)
        Log.e("GSYVideoPlayer", "changeUiToPauseShow")
        controllerListener?.changeUiToPauseShow()
        setControlViewShow(true)

    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        Log.e("GSYVideoPlayer", "changeUiToPlayingBufferingClear")

    }

    /**
     * When buffering shows, unless three restarts were already made or the user just dragged the
     * progress bar, this waits 4 s and then restarts on the main thread 1 s past the current
     * position. For example, a stall at 30000 ms restarts at 31000 ms. Any earlier pending restart
     * is cancelled first, so only one is queued at a time.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        if (bufferingTime < 3 && !seekTouch) {
            bufferingJob?.cancel()
            bufferingJob = null
            bufferingJob = CoroutineScope(Dispatchers.IO).launch {
                delay(4000L)
                withContext(Dispatchers.Main) {
                    setSeekOnStart((getCurrentPosition() + 1000))
                    startPlayLogic()
                    Log.e("GSYVideoPlayer", "BufferingShowPlay11111111111111")

                }
            }
            bufferingTime++
        }
        // Cleared on every buffering callback, so one drag skips only the next automatic restart.
        seekTouch = false
        Log.e("GSYVideoPlayer", "changeUiToPlayingBufferingShow")

    }

    /**
     * Playback running again means buffering ended, so the pending restart is dropped here; the
     * thumbnail also fades out.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        Log.e("GSYVideoPlayer", "changeUiToPlayingShow")
        controllerListener?.changeUiToPlayingShow()
        setControlViewShow(true)
        fadeOutThumbLayout()
        bufferingJob?.cancel()
        bufferingJob = null
    }

    /**
     * Cancelling first makes a repeated call start the fade over from full opacity. When the fade
     * ends, the listener hides the layout and puts its alpha back to 1, so the next time it is
     * shown it is fully opaque.
     */
    fun fadeOutThumbLayout() {
        alphaAnimator.cancel()
        alphaAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mMyThumbImageViewLayout?.visibility = View.GONE
                mMyThumbImageViewLayout?.alpha = 1f
                Log.e("GSYVideoPlayer", "动画执行结束hideMyThumbImageViewLayout")
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        alphaAnimator.duration = 1000
        alphaAnimator.start()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        controllerListener?.changeUiToPreparingShow()
        setControlViewShow(true)
    }

    /**
     * Follows the base start-button state machine but is gated by enablePlay. An empty URL does
     * nothing. Normal or error starts playback, or shows the Wi-Fi dialog if the network
     * confirmation applies. Playing pauses and reports a stop, paused resumes and reports a
     * resume, and auto-complete starts over.
     */
    override fun clickStartIcon() {

        if (!enablePlay) {
            controllerListener?.clickStartIcon()
            return
        }

        if (TextUtils.isEmpty(mUrl)) {
            return
        }
        if ((mCurrentState == CURRENT_STATE_NORMAL) || (mCurrentState == CURRENT_STATE_ERROR)) {
            if (isShowNetConfirm()) {
                showWifiDialog()
                return
            }
            startButtonLogic()
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            try {
                onVideoPause()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            setStateAndUi(CURRENT_STATE_PAUSE)
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickStopFullscreen")
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this)
                } else {
                    Debuger.printfLog("onClickStop")
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this)
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickResumeFullscreen")
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this)
                } else {
                    Debuger.printfLog("onClickResume")
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this)
                }
            }
            // A pause that happens before the first frame ever played still has to go through
            // startAfterPrepared before the manager can start.
            if (!mHadPlay && !mStartAfterPrepared) {
                startAfterPrepared()
            }
            try {
                Debuger.printfLog(" gsyVideoManager.start")
                getGSYVideoManager().start();
            } catch (e: Exception) {
                e.printStackTrace();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic()
        }
    }


    /**
     * Returns true for every message, so the Handler never falls back to its own handleMessage.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MESSAGE_SHOW_FORWARD -> {
                showSeekAnimation(true)
            }

            MESSAGE_SHOW_RECOIL -> {
                showSeekAnimation(false)
            }

            MESSAGE_DEAL_ACTION -> {
                applySeekOffset()
            }
        }
        return true
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        Log.e("GSYVideoPlayer", "hideAllWidget")
        controllerListener?.hideAllWidget()
        setControlViewShow(false)
    }


    /**
     * Binds the custom views, creates the main-looper handler and sets up the touch routing. This
     * must finish before any seek gesture, because handleSeekGesture only posts through handler
     * when it is non-null.
     */
    override fun init(context: Context?) {
        super.init(context)
        mediaInfoCL = findViewById(R.id.mediaInfoCL)
        mMyThumbImageViewLayout = findViewById(R.id.myThumb)
        iconFollow = findViewById(R.id.iconFollow)
        follow = findViewById(R.id.follow)
        rlSpeed = findViewById(R.id.rlSpeed)
        ivSpeed = findViewById(R.id.ivSpeed)
        topBg = findViewById(R.id.topBg)
        bottomBg = findViewById(R.id.bottomBg)
        layoutFullScreen = findViewById(R.id.iv_full)
        videoNumber = findViewById(R.id.tv_video_number)
        videoTitle = findViewById(R.id.tv_video_title)

        ivSpeed?.setBackgroundResource(R.drawable.animation_list)
        // Unchecked cast: this throws if animation_list is not an animation-list drawable.
        animationDrawable = ivSpeed?.background as AnimationDrawable
        forwardLayout = findViewById(R.id.rlForward)
        forwardIcon = findViewById(R.id.ivForward)
        tvForward = findViewById(R.id.tvForward)
        handler = Handler(Looper.getMainLooper(), this)



        /**
         * 剧集标题
         */
        videoEditLayout = findViewById(R.id.layout_video_edit)
        videoEditLayout?.setClick {
            controllerListener?.showVideoList()
        }

        /**
         * 通过对 mBottomContainer 视图的 setPadding 方法调用，可以增加底部边距
         */
        mBottomContainer?.apply {
            val padding = MyScreenUtils.dip2px(mContext, 20f)
            setPadding(0, padding, 0, MyScreenUtils.dip2px(mContext, 50f))

        }
        // Automatic and sensor-driven rotation is switched off and OrientationUtils is created
        // disabled, so the screen turns only when showFull calls resolveByClick.
        setOnlyRotateLand(false)
        setRotateWithSystem(false)
        setRotateViewAuto(false)
        setAutoFullWithSize(false)
        orientationUtils = OrientationUtils(context as? FragmentActivity, this, getOrientationOption()).apply {
            setEnable(false)
        }
        if (VideoPlayingProvider.isLongVideo) {
            layoutFullScreen?.visibility = View.VISIBLE
        } else {
            layoutFullScreen?.visibility = View.GONE
        }
        layoutFullScreen?.setOnClickListener {
            showFull()
        }
        (mStartButton as ImageView).setImageResource(R.drawable.icon_pause_status)

        //底部灰色遮罩
        mBottomContainer?.setClick {
            changeUiToClear()
            if (!enablePlay) {
                // When playing is disabled, the start button is kept visible so the user can still
                // tap it and reach controllerListener.clickStartIcon.
                mStartButton.visibility = View.VISIBLE
            }
        }
        //底部灰色遮罩渐变
        findViewById<View>(R.id.layout_bottom_shade)?.setClick {
            changeUiToPlayingShow()
        }
        progressText = findViewById(R.id.textView)

         mTopContainer?.setClick {
             changeUiToClear()
             if (!enablePlay) {
                 mStartButton.visibility = View.VISIBLE
             }
         }



         videoRoot = findViewById<ViewGroup>(R.id.surface_container).apply {
             setOnTouchListener { v, event ->
                 MyLogUtils.videoLog("Touch事件触发:v的id:${v.id},event:${event.action},id:${R.id.surface_container}")
                 // The custom zones get the event first; only if dispatchTouch does not consume it
                 // does the base player's onTouch handle it. That base call skips this class's
                 // onTouch override.
                 if (!dispatchTouch(v,event)) {
                     super@FullScreenVideoView.onTouch(v, event)
                 } else true
             }
        }
        // Touch zones begin from the portrait width and are recomputed in showFull.
        setPerWidth(false)
        setRlActionMargin(VideoPlayingProvider.isLongVideo)

    }

     /**
      * Splits the surface by x: [0, perWidth) rewinds and (2·perWidth, 3·perWidth] goes forward.
      * With perWidth 360, x=100 rewinds, x=800 goes forward, and x=500 or exactly 720 falls to the
      * middle double-tap handling.
      */
     fun dispatchTouch(v: View, event: MotionEvent): Boolean {
        return when {
            event.x >= 0f && event.x < perWidth -> handleSeekGesture(event, false)
            event.x > perWidth * 2 && event.x <= perWidth * 3 -> handleSeekGesture(event, true)
            else ->{
                MyLogUtils.videoLog("handleTouchEvent,v的id:${v.id},motionEvent:${event.action},time:${System.currentTimeMillis()}")
                handleDoubleClick(v, event)
            }
        }
    }

    /**
     * Only ACTION_DOWN is considered. A fast second tap toggles pause and playing; in any other
     * state, or for a single tap, it returns false so the base touch handling runs.
     */
    fun handleDoubleClick(v: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        if (MyClickUtils.isFastDoubleClickWithoutTimeRecord(v.id, doubleClickTime)) {
            when (mCurrentState) {

                CURRENT_STATE_PAUSE -> {
                    resumePlayback()
                    return true
                }

                CURRENT_STATE_PLAYING -> {
                    pausePlayback()
                    return true
                }
            }
        }
        return false
    }


    /**
     * Starts the manager directly and updates the UI, without the stop and resume callbacks that
     * clickStartIcon sends.
     */
    fun resumePlayback() {
        getGSYVideoManager().start()
        setStateAndUi(CURRENT_STATE_PLAYING)
    }

    fun pausePlayback() {
        getGSYVideoManager().pause()
        setStateAndUi(CURRENT_STATE_PAUSE)
    }


    /**
     * Stops the running frame animation before swapping in the forward or rewind drawable, then
     * starts the new one from its first frame.
     */
    fun showSeekAnimation(isForward: Boolean) {
        forwardLayout?.visibility = View.VISIBLE
        val temDrawable = forwardIcon?.drawable as? AnimationDrawable
        if (temDrawable != null && temDrawable.isRunning) {
            temDrawable.stop()
        }
        forwardIcon?.setImageResource(
            if (isForward) R.drawable.animation_speed_forward
            else R.drawable.animation_speed_recoil
        )
        val animationDrawable = forwardIcon?.drawable as? AnimationDrawable
        animationDrawable?.start()
    }


    /**
     * After preparing, if the bar does not match mCurrentPosition, the bar is set to the position
     * as a percentage of duration. For example, 30000 ms of 120000 ms gives 25; a zero duration is
     * replaced by 1 to avoid dividing by zero.
     */
    override fun onPrepared() {
        super.onPrepared()
        val progress = mProgressBar.progress
        val targetP = (mProgressBar.progress * duration).toLong()
        if (targetP != mCurrentPosition) {
            mProgressBar?.progress = (mCurrentPosition * 100 / if (duration == 0L) 1L else duration).toInt()
            Log.e("GSYVideoPlayer", "onPrepared:" + mCurrentPosition +",显示的progress"+progress)
        }
    }

    /**
     * Draws the follow icon and episode text from VideoPlayingProvider and installs the follow
     * toggle on mediaInfoCL.
     */
    fun renderInfo() {
        if (VideoPlayingProvider.isFollow()) {
            iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_y)
        } else {
            iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_n)
        }
        mediaInfoCL.setClick{
            // Without a network connection the toggle stops after a toast, so the local follow
            // state never changes without posting the change.
            if (!NetWorkUtils.isNetworkConnected(context)) {
                AppToast.show(context, context.getString(com.ralnetix.base.R.string.network_error))
                return@setClick
            }
            VideoPlayingProvider.setFollow(!VideoPlayingProvider.isFollow())
            ApplicationContext.commentViewModel.postTrackChange(
                VideoPlayingProvider.mediaPlaying?.videodata?.id?.toString(),
                VideoPlayingProvider.isFollow()
            )
            if (VideoPlayingProvider.isFollow()) {
                AppToast.show(context, context.getString(R.string.str_track_suc))
                iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_y)
                // The event code is 1 when following and -1 when unfollowing, together with the id
                // of the current video.
                EventPost.changeVideoFollowState(
                    1,
                    VideoPlayingProvider.mediaPlaying?.videodata?.id.toString()
                )
            } else {
                iconFollow?.setImageResource(com.ralnetix.base.R.drawable.icon_follow_n)
                EventPost.changeVideoFollowState(
                    -1,
                    VideoPlayingProvider.mediaPlaying?.videodata?.id.toString()
                )
            }
            controllerListener?.followChange(VideoPlayingProvider.isFollow())
        }
        videoNumber?.apply {
            this.text = VideoPlayingProvider.mediaPlayingItem?.name ?: ""
        }
        videoTitle?.apply {
            this.text = VideoPlayingProvider.mediaPlayingItem?.title ?: ""
        }
    }

    /**
     * Flags a drag on the progress bar so changeUiToPlayingBufferingShow skips its next automatic
     * restart.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null && v.id == R.id.progress
            && event?.action == MotionEvent.ACTION_MOVE
        ) {
            seekTouch = true
        }
        return super.onTouch(v, event)
    }


    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        Log.e("GSYVideoPlayer", "onError11111")

    }

    /**
     * Adds the net offset to the live position. For example, at 5000 ms two rewind taps give
     * -20000 + 5000 = -15000, which is clamped to a seek to 0. At 60000 ms three forward taps seek
     * to 90000.
     */
    fun applySeekOffset() {
        val targetTime = currentTime + getCurrentPosition()
        if (targetTime <= 0) {
            loopSetProgressAndTime()
            try {
                getGSYVideoManager()?.seekTo(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            seekTo(targetTime)
        }
        // Runs after either branch, so the overlay hides and the counters clear once the seek has
        // been issued.
        resetSeekState()
    }

    /**
     * Removing the drawable callback leaves the stopped frame animation with nothing to
     * invalidate. The three counters go back to their idle values so the next tap starts a fresh
     * sequence.
     */
    fun resetSeekState() {
        forwardLayout?.apply {
            visibility = View.GONE
            (forwardIcon?.drawable as? AnimationDrawable)?.stop()
            (forwardIcon?.drawable as? AnimationDrawable)?.callback = null
        }
        currentTime = 0
        forwardTime = 0
        currentAction = -1
    }

    fun getCurrentPosition(): Long {
        return getGSYVideoManager().currentPosition
    }

    override fun initInflate(context: Context?) {
        super.initInflate(context)
    }

    /**
     * Acts only on an ACTION_DOWN that MyClickUtils.isFastDoubleClick accepts for that zone's id;
     * anything else returns false so other handling runs. While paused, such a tap only resumes
     * playback. Otherwise it removes the pending seek and adds ±stepTime. For example, three quick
     * right taps label "30s" and seek +30 s 700 ms after the last one. A left tap before then
     * resets forwardTime to -10000 (label "10s") while currentTime becomes 20000.
     */
    fun handleSeekGesture(
        event: MotionEvent,
        isForward: Boolean
    ): Boolean {
        val viewId = if (isForward) R.id.player_video_forward else R.id.player_video_recoil
        return if (event.action == MotionEvent.ACTION_DOWN && MyClickUtils.isFastDoubleClick(viewId, doubleClickTime)) {
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                resumePlayback()
            } else {
                handler?.removeMessages(MESSAGE_DEAL_ACTION)
                if (currentAction != if (isForward) 1 else 0) {
                    forwardTime = 0
                    showSeekAnimation(isForward)
                }
                val offset = if (isForward) stepTime else -stepTime
                forwardTime += offset
                currentTime += offset
                tvForward?.text = "${Math.abs(forwardTime) / 1000}s"
                handler?.sendEmptyMessageDelayed(MESSAGE_DEAL_ACTION, messageDelayTime)
                currentAction = if (isForward) 1 else 0
            }
            true
        } else {
            false
        }
    }

    /**
     * Clears a pending seek overlay and the counters when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetSeekState()
    }

    override fun onVideoPause() {
        super.onVideoPause()
    }

    override fun onVideoResume() {
        if (enablePlay) {
            super.onVideoResume()
        }
    }


    /**
     * Also empties both progress values and disables the seek bar, and keeps the bottom container
     * visible either way.
     */
    fun setScreenEnablePlay(screenEnablePlay: Boolean) {
        this.enablePlay = screenEnablePlay
        mProgressBar.isEnabled = screenEnablePlay
        mProgressBar.progress = 0
        mProgressBar.secondaryProgress = 0
        mBottomContainer?.visibility = View.VISIBLE
    }


    /**
     * Makes sure completeVIew is reported only once per setUp; every new URL clears it.
     */
    private var progressCompleteReported = false

    override fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        progressCompleteReported = false
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        Log.e("onProgressChanged","progress:$progress")
            // Progress is a 0–100 bar value, so the listener is told once playback reaches 90
            // percent.
            if (progress >= 90 && !progressCompleteReported) {
                controllerListener?.completeVIew()
                progressCompleteReported = true
            }
    }

    /**
     * Starts with the controls cleared. The playVideo notice is sent 2 s later from an IO
     * dispatcher thread, not the main thread.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Log.e("GSYVideoPlayer", "startAfterPrepared")
        changeUiToPlayingClear()
        EventPointUtil.playVideos()
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            controllerListener?.playVideo()
        }
    }

    /**
     * Fits the whole frame in full screen and crops to fill in portrait, matching what showFull
     * sets.
     */
    fun reSetMyThumbImageScaleType() {
        mMyThumbImageView?.scaleType =
            if (fullScreenFlag) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
    }


    /**
     * Cancels the buffering restart and every queued handler message, so no delayed seek or
     * restart runs after release.
     */
    override fun release() {
        super.release()
        bufferingJob?.cancel()
        bufferingJob = null
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Full-screen arrangement: the current time moves into the top row aligned with
     * layout_video_edit, the total time goes to the right edge, the progress bar extends to the
     * parent end past the status bar inset, and the text grows to 16 dp. The edit layout becomes
     * INVISIBLE, not GONE, so it still takes up the space that the times are anchored to.
     */
    fun applyFullScreenLayout() {
        val pbLp = mProgressBar?.layoutParams as? ConstraintLayout.LayoutParams
        val videoEListLp = videoEditLayout?.layoutParams as? ConstraintLayout.LayoutParams
        videoEListLp?.apply {
            val statusHeight = BarUtils.getStatusBarHeight()
            marginStart = statusHeight + MyScreenUtils.dip2px(mContext, 17f)
        }
        videoEditLayout?.layoutParams = videoEListLp
        val currLp = mCurrentTimeTextView?.layoutParams as? ConstraintLayout.LayoutParams
        currLp?.apply {
            startToStart = R.id.layout_video_edit
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomMargin = dp2px(0)
            marginStart = dp2px(0)
            topToTop = R.id.layout_video_edit
        }
        mCurrentTimeTextView?.layoutParams = currLp
        progressText?.visibility = View.GONE
        val totalTimeLp = mTotalTimeTextView?.layoutParams as? ConstraintLayout.LayoutParams
        totalTimeLp?.apply {
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            bottomToTop = ConstraintLayout.LayoutParams.UNSET
            bottomMargin = dp2px(0)
            marginStart = dp2px(0)
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop =  R.id.layout_video_edit
            marginEnd = MyScreenUtils.dip2px(mContext, 16f)
        }
        mTotalTimeTextView?.layoutParams = totalTimeLp
        pbLp?.apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = ConstraintLayout.LayoutParams.UNSET
            marginStart = MyScreenUtils.dip2px(mContext, 5f) + BarUtils.getStatusBarHeight()
            bottomMargin = MyScreenUtils.dip2px(mContext,10f)
        }
        mProgressBar?.layoutParams = pbLp
        videoEditLayout?.visibility = View.INVISIBLE
        mCurrentTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        mTotalTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        progressText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);

    }

    /**
     * Undoes applyFullScreenLayout: both times sit 9 dp above the progress bar, the total follows
     * textView, the edit layout is visible again and the text returns to 13 dp.
     */
    fun applyNormalLayout() {
        val pbLp = mProgressBar?.layoutParams as? ConstraintLayout.LayoutParams
        val videoEListLp = videoEditLayout?.layoutParams as? ConstraintLayout.LayoutParams
        val currLp = mCurrentTimeTextView?.layoutParams as? ConstraintLayout.LayoutParams
        currLp?.apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = R.id.progress
            bottomMargin = MyScreenUtils.dip2px(mContext, 9f)
            marginStart = MyScreenUtils.dip2px(mContext, 16f)
            topToTop = ConstraintLayout.LayoutParams.UNSET
        }
        mCurrentTimeTextView?.layoutParams = currLp
        progressText?.visibility = View.VISIBLE
        val totalTimeLp = mTotalTimeTextView?.layoutParams as? ConstraintLayout.LayoutParams
        totalTimeLp?.apply {
            startToEnd = R.id.textView
            bottomToTop = R.id.progress
            bottomMargin = MyScreenUtils.dip2px(mContext, 9f)
            marginStart = 0  // 这里设置为0，表示没有额外的边距
            endToEnd = ConstraintLayout.LayoutParams.UNSET
            topToTop = ConstraintLayout.LayoutParams.UNSET
            marginEnd = 0
        }
        mTotalTimeTextView?.layoutParams = totalTimeLp
        videoEListLp?.apply {
            marginStart = MyScreenUtils.dip2px(mContext, 16f)
        }
        videoEditLayout?.layoutParams = videoEListLp
        pbLp?.apply {
            marginStart = MyScreenUtils.dip2px(mContext, 3f)
            bottomMargin = MyScreenUtils.dip2px(mContext,15f)
        }
        mProgressBar?.layoutParams = pbLp
        videoEditLayout?.visibility = View.VISIBLE
        mCurrentTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        mTotalTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        progressText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
    }

    /**
     * Switches the flag first, because everything after it, including the orientation switch
     * through resolveByClick, reads the new value.
     */
    fun showFull() {
        fullScreenFlag = !fullScreenFlag
        setIfCurrentIsFullscreen(fullScreenFlag)
        orientationUtils?.resolveByClick()
        // the top container's layout params are applied to topBg below
        val topLp = mTopContainer?.layoutParams as? ConstraintLayout.LayoutParams
        val mediaLp = mediaInfoCL?.layoutParams as? ConstraintLayout.LayoutParams
        if (fullScreenFlag) {
            topLp?.height = MyScreenUtils.dip2px(mContext, 80f)
            // Only the full-screen branch sets bottomToBottom on bottomBg; the normal branch
            // changes just its height.
            bottomBg?.layoutParams?.height = MyScreenUtils.dip2px(mContext, 80f)
            (bottomBg?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            mMyThumbImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
            layoutFullScreen?.visibility = View.INVISIBLE
            mediaLp?.apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }

            mBottomContainer?.setPadding(0,MyScreenUtils.dip2px(mContext,20f),0,0)

            applyFullScreenLayout()


        } else {
            topLp?.height = MyScreenUtils.dip2px(mContext, 130f)
            bottomBg?.layoutParams?.height = MyScreenUtils.dip2px(mContext, 350f)
            mMyThumbImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            if (VideoPlayingProvider.isLongVideo) {
                layoutFullScreen?.visibility = View.VISIBLE
            }
            mediaLp?.apply {
                // In portrait the media info block is centred vertically on layoutFullscreen
                // rather than on the parent.
                topToTop = R.id.layoutFullscreen
                bottomToBottom = R.id.layoutFullscreen
            }

            mBottomContainer?.setPadding(0,MyScreenUtils.dip2px(mContext,20f),0,MyScreenUtils.dip2px(mContext,50f))
            applyNormalLayout()
        }




        mediaInfoCL?.layoutParams = mediaLp
        setRlActionMargin(fullScreenFlag)
        // isIfCurrentIsFullscreen was just set from fullScreenFlag, so the touch zones follow the
        // new orientation.
        setPerWidth(isIfCurrentIsFullscreen)
        topBg?.layoutParams = topLp
        controllerListener?.onConfigurationChanged(fullScreenFlag)
        val activity = context as? Activity
        activity?.let {
            // System bars are hidden in full screen and shown with dark navigation icons in
            // portrait.
            ImmersionBar.with(it, false)
                .apply {
                    if (fullScreenFlag) {
                        transparentBar()
                        hideBar(BarHide.FLAG_HIDE_BAR)
                    } else {
                        transparentBar()
                        navigationBarDarkIcon(true)
                        hideBar(BarHide.FLAG_SHOW_BAR)
                    }
                }.init()
        }

    }

    /**
     * The base player draws its full-screen toggle with these two icons.
     */
    override fun getEnlargeImageRes(): Int {
        return R.drawable.icon_video_horizontalscreen_shrink
    }

    override fun getShrinkImageRes(): Int {
        return R.drawable.icon_video_horizontalscreen
    }

    /**
     * Does nothing if the thumbnail layout has not been bound yet; otherwise it keeps the image
     * and puts it into the layout.
     */
    fun setMyThumbImageView(imageView: ImageView?) {
        if (null != mMyThumbImageViewLayout) {
            mMyThumbImageView = imageView
            resolveMyThumbImage()
        }
    }

    /**
     * Replaces whatever the layout held with mMyThumbImageView, stretched to fill it with
     * centre-crop scaling.
     */
    fun resolveMyThumbImage() {
        if (null != mMyThumbImageViewLayout) {
            mMyThumbImageViewLayout?.removeAllViews()
            mMyThumbImageViewLayout?.addView(mMyThumbImageView)
            val layoutParams: ViewGroup.LayoutParams? = mMyThumbImageView?.layoutParams
            if (null != layoutParams) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            mMyThumbImageView?.layoutParams = layoutParams
            mMyThumbImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            Log.e("GSYVideoPlayer", "执行resolveMyThumbImage")
        }
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     *
     * @param oldF
     * @param vp
     * @param gsyVideoPlayer
     */
    override fun resolveNormalVideoShow(
        oldF: View?,
        vp: ViewGroup?,
        gsyVideoPlayer: GSYVideoPlayer?
    ) {
        // When the base player returns from its own full-screen copy, the listener is handed to
        // the player being restored, so callbacks keep arriving there.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        if (gsyVideoPlayer != null && gsyVideoPlayer is FullScreenVideoView) {
            gsyVideoPlayer.controllerListener = controllerListener
        }
    }

    override fun resolveThumbImage(thumb: View?) {
        super.resolveThumbImage(thumb)
        Log.e("GSYVideoPlayer", "resolveThumbImage")
    }

    /**
     * A long press that starts while playing switches to 3× speed and shows the animated
     * indicator; touchSurfaceUp undoes it through stopSpeed.
     */
    override fun touchLongPress(event: MotionEvent?) {
        super.touchLongPress(event)
        if (event?.action == MotionEvent.ACTION_DOWN && mCurrentState == CURRENT_STATE_PLAYING) {
            speed = 3f
            rlSpeed?.visibility = View.VISIBLE
            animationDrawable?.start()
        }
    }

    /**
     * Acts only while speed is 3×, so lifting a finger never changes a speed set by some other
     * path.
     */
    fun stopSpeed() {
        if (speed == 3f) {
            speed = 1f
            rlSpeed?.visibility = View.GONE
            animationDrawable?.stop()
        }
    }

    /**
     * Runs the base move logic and then turns off all three drag modes, so dragging on the surface
     * never seeks, changes the volume or changes the brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //禁止滑动改变声音大小，亮度
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        stopSpeed()
    }

    /**
     * Every state other than playing shows the play icon; only playing shows the pause icon.
     */
    override fun updateStartImage() {
        val view = mStartButton
        if (view is ImageView) {
            view.apply {
                if ((mCurrentState != CURRENT_STATE_PLAYING))
                    setImageResource(R.drawable.icon_play_status)
                else
                    setImageResource(R.drawable.icon_pause_status)
            }
        }
    }

    /**
     * With playing disabled, a thumbnail tap is handed to the listener. Otherwise it shows the
     * controls, but only if the bottom container is currently hidden.
     */
    fun thumbImageViewChangeUiToPlayingClear() {
        if (!enablePlay) {
            controllerListener?.clickStartIcon()
            return
        }
        if (mBottomContainer != null && mBottomContainer.visibility != View.VISIBLE) {
            setViewShowState(mBottomContainer, View.VISIBLE)
            setViewShowState(mTopContainer, View.VISIBLE)
            setViewShowState(mStartButton, View.VISIBLE)
            setControlViewShow(true)
        }
    }

    /**
     * Cancelling still delivers onAnimationEnd to the listeners added in fadeOutThumbLayout, so a
     * fade that is already running ends with the layout hidden and its alpha reset.
     */
    fun cancelAnimal() {
        alphaAnimator.cancel()
    }




}
