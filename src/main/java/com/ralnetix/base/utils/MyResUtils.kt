/*
 * Looks up colors and strings through the global application context, so callers need no Context
 * of their own.
 */
package com.ralnetix.base.utils

import androidx.core.content.ContextCompat
import com.ralnetix.base.global.ApplicationContext

class MyResUtils {
    companion object {
        fun getColor(colorId: Int): Int {
            return ContextCompat.getColor(ApplicationContext.context, colorId)
        }

        fun getString(stringId: Int): String {
            return ApplicationContext.context.getString(stringId)
        }
    }

}
