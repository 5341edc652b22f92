/*
 * Exposes prepareVideo(url) and release; calling either performs no action.
 */
package com.ralnetix.detail.play

class PrepareVideoUtils {

    fun prepareVideo(url: String) {
    }

    fun release() {
    }
}
