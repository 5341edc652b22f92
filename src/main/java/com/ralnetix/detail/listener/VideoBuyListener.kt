/*
 * Callbacks for a rewarded ad and for a successful payment, whose URL may be null.
 */
package com.ralnetix.detail.listener

interface VideoBuyListener {
    fun adRewarded()
    fun paySuccess(videoUrl: String?)
}
