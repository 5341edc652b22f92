package com.ralnetix.base.utils

import com.obvovan.framework.log.Log

/**
 * Log channels: router (screens opened), test (general tracing) and videoLog (player events).
 */
object MyLogUtils {
    /**
     * All three log at debug level through the framework Log. Only the tag differs.
     */
    @JvmStatic
    fun router(msg: String) {
        Log.d("router", msg)
    }

    @JvmStatic
    fun test(msg: String) {
        Log.d("test", msg)
    }

    @JvmStatic
    fun videoLog(msg: String) {
        Log.d("video", msg)
    }
}
