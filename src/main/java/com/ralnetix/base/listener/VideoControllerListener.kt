/*
 * Declares UI-state and playback callbacks for a video controller. The six members without bodies
 * must be implemented, and the rest default to doing nothing.
 */
package com.ralnetix.base.listener

interface VideoControllerListener {

    fun completeVIew(isPlanB: Boolean = false) {}

    fun changeUiToClear()


    fun changeUiToPreparingShow()


    fun changeUiToPlayingShow()

    fun changeUiToPauseShow() {}

    fun changeUiToCompleteShow()


    fun onConfigurationChanged(isHorizontal: Boolean)


    fun hideAllWidget()

    fun onClickBackView(){}


    fun onComplete(){}


    // 播放视频
    fun playVideo(){}

    // 关注和取消关注
    fun followChange(like: Boolean){}

    fun clickStartIcon(){}


    fun onPlayerError(){}

    fun onPrepared(){}

    fun showVideoList(){}




}
