package com.ralnetix.base.utils

import android.content.Context

object AppUtils {
    /**
     * The installed version name, or "" when the package can't be read.
     */
    @JvmStatic
    fun getAppVersionName(context: Context): String =
        try {
            // versionName may be null. Lookup exceptions also give "".
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
