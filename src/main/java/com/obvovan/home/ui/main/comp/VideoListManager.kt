package com.obvovan.home.ui.main.comp

import com.ralnetix.base.dto.BaseVideoInfo

/**
 * Serves fixed-size windows over videoList that wrap around to the start.
 */
class VideoListManager {
    internal var videoList: List<BaseVideoInfo>? = null
    private var offset: Int = 0
    private var chunkSize: Int = 6 // 每次取出的元素个数

    /**
     * Returns null for a null or empty list, and the whole list when it has six items or fewer.
     * Otherwise it returns six items; with 10 items the windows are 0..5, then 6..9 followed by
     * 0..1.
     */
    fun getNextChunk(): List<BaseVideoInfo>? {
        if (videoList.isNullOrEmpty()) return null
        // 列表不足一页时整页返回
        if (videoList!!.size <= chunkSize) return videoList

        // Offset is not reset when videoList changes. If a new list is shorter than the saved
        // offset, the windows start again from 0.
        if (offset >= videoList!!.size) offset = 0
        val nextOffset = (offset + chunkSize) % videoList!!.size
        val chunk = if (nextOffset >= offset) {
            videoList!!.subList(offset, nextOffset)
        } else {
            videoList!!.subList(offset, videoList!!.size) + videoList!!.subList(0, nextOffset)
        }

        offset = nextOffset
        return chunk
    }
}
