/*
 * Card-sized video player built on the GSY standard player. It uses its own layout and shows a
 * title, a count label and an elapsed-time label, and it stops playback at about eleven seconds.
 * Callers set controllerListener and then call the four-argument setUp. The base player then
 * drives the changeUiTo* and prepare callbacks, and the overrides pass most of them on to the
 * listener. Progress callbacks update the time label and pause playback at the limit; the start of
 * playback logs an event and notifies the listener two seconds later.
 */
package com.obvovan.film.view

import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import com.ralnetix.base.listener.VideoControllerListener
import com.obvovan.film.R
import com.example.firebase.eventPoint.EventPointUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 视频卡片播放器
 */
open class CardVideoView : StandardGSYVideoPlayer{
    /**
     * Elapsed-time label, which the progress callback always formats as "00:SS".
     */
    var tvCurrentTime:TextView? = null
    /**
     * Receives prepare, pause, clear, complete and play notifications. Every call is null-safe, so
     * leaving it unset simply drops them.
     */
    var controllerListener: VideoControllerListener? = null
    var tvName:TextView? = null
    /**
     * Label holding the "count/10" text set by the four-argument setUp.
     */
    var tvCuttentNumber:TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag) {
    }

    /**
     * init looks up tvVideoName, current and tvCuttentNumber in this layout; a missing id leaves
     * that field null and its updates are skipped.
     */
    override fun getLayoutId(): Int {
        return R.layout.layout_card_screen_video
    }

    override fun initInflate(context: Context?) {
        super.initInflate(context)
    }

    override fun init(context: Context?) {
        super.init(context)
        tvName = findViewById<TextView>(R.id.tvVideoName)
        tvCurrentTime = findViewById<TextView>(R.id.current)
        tvCuttentNumber = findViewById<TextView>(R.id.tvCuttentNumber)
        // Turning off automatic rotation and size-based full screen keeps the card at its inline
        // size whatever the device orientation.
        setOnlyRotateLand(false)
        setRotateWithSystem(false)
        setRotateViewAuto(false)
        setAutoFullWithSize(false)
        // Requests transient audio focus as soon as the view initialises, not when playback
        // starts.
        mAudioManager .requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        //设置进度回调
        this.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            run {
                // Milliseconds become whole seconds, rounding down: 10999 ms gives 10.
                val currentSecond = currentPosition/1000
                Log.e("GSYVideoPlayer", "onProgressChanged="+currentSecond)
                // Pads single digits with a zero, so 7 s shows "00:07" and 10 s shows "00:10".
                // Minutes are never shown.
                tvCurrentTime?.text = "00:${if (currentSecond < 10) "0$currentSecond" else "$currentSecond"}"
                // At 11 s or later the clip counts as finished: the listener gets onComplete, the
                // label resets and playback pauses.
                if (currentSecond>=11){
                    controllerListener?.onComplete()
                    tvCurrentTime?.text = "00:00"
                    onVideoPause()
                }
            }
        }
    }

    /**
     * Sets the title and the "<hint text> count/10" label before loading, so count "3" ends in
     * "3/10". It then delegates with caching turned off.
     */
    fun setUp(
        url:String?, cacheWithPlay:Boolean, title:String?, count:String?):Boolean{
        tvName?.text = title
        tvCuttentNumber?.text = "${context.getString(R.string.str_search_hot_des)} ${count}/10"
        return setUp(url, false, title)
    }

    override fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        Log.e("GSYVideoPlayer", "onError11111")
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        Log.e("GSYVideoPlayer", "onClickView="+v?.id)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
    }

    override fun resolveThumbImage(thumb: View?) {
        super.resolveThumbImage(thumb)
        Log.e("GSYVideoPlayer", "resolveThumbImage")
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        // Hides the thumbnail while paused, so the paused frame shows instead of the cover.
        setViewShowState(mThumbImageViewLayout, View.GONE)
        Log.e("GSYVideoPlayer", "changeUiToPauseShow")
        controllerListener?.changeUiToPauseShow()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        // Shows the thumbnail as a cover during preparation.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        controllerListener?.changeUiToPreparingShow()
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        Log.e("GSYVideoPlayer", "startAfterPrepared")
        // Switches straight to the clear playing UI once playback begins.
        changeUiToPlayingClear()
        EventPointUtil.playVideos()
        // The coroutine runs in a standalone scope on the IO dispatcher. playVideo is therefore
        // called off the main thread two seconds later, whatever the view's state by then.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000)
            controllerListener?.playVideo()
        }
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        Log.e("GSYVideoPlayer", "changeUiToPlayingBufferingClear")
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

    override fun changeUiToClear() {
        super.changeUiToClear()
        Log.e("GSYVideoPlayer", "changeUiToClear")
        controllerListener?.changeUiToClear()
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        Log.e("GSYVideoPlayer", "changeUiToCompleteClear")
    }

    /**
     * Reads the position from the GSY video manager instance rather than from this view.
     */
    fun getCurrentPosition():Long{
        return getGSYVideoManager().currentPosition
    }


    override fun onPrepared() {
        super.onPrepared()
        // Notifies the listener only after the base class has handled preparation.
        controllerListener?.onPrepared()
    }

    override fun release() {
        super.release()
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing these flags after the base logic stops drags from seeking or changing volume or
        // brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }
}
