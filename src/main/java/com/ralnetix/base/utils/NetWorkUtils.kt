package com.ralnetix.base.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    /**
     * True when the device has a connected network; a null context counts as offline.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // A null activeNetworkInfo means no active network and counts as offline.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
