/*
 * Mutable holder starting with an empty id, position -1 and a false flag.
 */
package com.ralnetix.base.dto

class TrackChangeDto {
    var id = ""
    var positiong = -1
    var isTrack = false
}
