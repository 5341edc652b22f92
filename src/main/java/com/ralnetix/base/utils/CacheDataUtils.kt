package com.ralnetix.base.utils

import android.content.Context

object CacheDataUtils {
    /**
     * Deletes everything in the app's internal and external cache directories, keeping the
     * directories themselves.
     */
    @JvmStatic
    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        // externalCacheDir is null when shared storage is unavailable. Only internal cache is
        // cleared then.
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
