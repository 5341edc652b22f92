/*
 * Keeps the discover feed's row list and the item being played in one shared object, so every view
 * and controller reads the same state. Indexes wrap around the list, setPlayingItem keeps
 * playIndex in step with the chosen item, and reset clears all three fields.
 */
package com.obvovan.discover.video

import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.utils.MyLogUtils
import com.obvovan.discover.dto.DiscoverResponseDto

object DiscoverVideoPlayingProvider {
    var mediaPlayingItem: BaseVideoInfo? = null
    var mediaPlaying: DiscoverResponseDto? = null
    var playIndex = -1

    fun getFirstVideo(): BaseVideoInfo? {
        return mediaPlaying?.rows?.takeIf { it.size > 0 }?.let { it[0] }
    }

    /**
     * Maps a non-negative index onto the rows by modulo, so paging past the end wraps: with 3
     * rows, index 7 gives row 1. A negative index or an empty list gives null.
     */
    fun getPlayItemByIndex(index: Int): BaseVideoInfo? {
        if (index < 0) {
            return null
        }
        if (mediaPlaying?.rows.isNullOrEmpty()) {
            return null
        }
        val totalSize = mediaPlaying!!.rows!!.size
        val realPosition = if (totalSize == 1) {
            0
        } else {
            index % totalSize
        }
        MyLogUtils.test("totalSize:${totalSize},index:${index},realPosition:${realPosition}")
        return mediaPlaying?.rows?.get(realPosition)
    }

    fun isPlayingItemByIndex(index: Int): Boolean {
        // Elvis binds tighter than ==, so with no playing item the row's id is compared with -1; a
        // null row never matches.
        return getPlayItemByIndex(index)?.id == mediaPlayingItem?.id ?: -1
    }

    fun reset() {
        playIndex = -1
        mediaPlaying = null
        mediaPlayingItem = null
    }

    /**
     * Writes 2 for followed and -1 for not followed; isFollow also counts 1 as followed.
     */
    fun setFollow(follow: Boolean) {
        mediaPlayingItem?.apply {
            iszj = if (follow) 2 else -1
        }
    }

    fun setPlayingItem(item: BaseVideoInfo?) {
        mediaPlayingItem = item

        val position = mediaPlaying?.rows?.indexOfFirst {
            return@indexOfFirst if (item == null) {
                false
            } else {
                it.id == item.id
            }

        } ?: 0

        // Falls back to 0 when the item is null or not in the rows; with no rows at all the elvis
        // above already gives 0.
        playIndex = if (position < 0) {
            0
        } else {
            position
        }
    }

    fun setPlayingItemByIndex(index: Int) {
        setPlayingItem(getPlayItemByIndex(index))
    }

    /**
     * 是否关注了up主
     */
    fun isFollow(): Boolean {
        return (mediaPlayingItem != null && mediaPlayingItem?.iszj ?: -1 == 2)
                || (mediaPlayingItem != null && mediaPlayingItem?.iszj ?: -1 == 1)
    }

    fun isPlayingItemByMid(mid: Int): Boolean {
        return mid == mediaPlayingItem?.id ?: -1
    }
}
