/*
 * Groups a page of media entries with a code, page number and optional extra entries.
 */
package com.ralnetix.base.bean

import java.io.Serializable

class MediaEntry :Serializable {
    var code: Int = 0
    var data: ArrayList<MediaDetailEntry> = ArrayList()
    var page: Int = 0
    var isempty: Int = 0
    var everywitch:List<MediaDetailEntry>?=null
    var videodata:MediaDetailEntry?=null
}
