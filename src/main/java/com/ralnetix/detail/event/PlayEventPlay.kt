package com.ralnetix.detail.event

// 播放
data class PlayEventPlay(val url: String) : PlayEvent()
