package com.fs.libapplovin

/**
 * Ad settings shared across screens.
 */
object ApplovinConfig {
    /** A native ad preload has been asked for and not yet used by loadNativeAd. */
    var isPreloadNativeAd = false
}
