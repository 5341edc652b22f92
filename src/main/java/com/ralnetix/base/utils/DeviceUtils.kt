package com.ralnetix.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * From Android 8 the value differs per app signing key and user.
 */
object DeviceUtils {
    /**
     * The device's ANDROID_ID, or "" when there is none.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
