/*
 * Data event pairing an integer state with a string vId.
 */
package com.ralnetix.base.event.bean

data class VideoPlayFollowChangeEvent(
    var state : Int,
    var vId : String
)
