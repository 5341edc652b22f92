package com.evnora.module_videoinfo.dto

import com.ralnetix.base.bean.MediaDetailEntry

/**
 * One page of the episode list: the episode numbers it runs from and to, and its episodes.
 */
class VideoNumberTagDto {
    var tagStartName: String = ""
    var tagEndName: String = ""
    /**
     * The episodes from tagStartName to tagEndName. Null until set.
     */
    var data: List<MediaDetailEntry>? = null
}
