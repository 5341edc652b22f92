package com.ralnetix.base.utils

import android.content.Context
import android.content.Intent

object ShareUtils {
    /**
     * Offers the text to the apps that take plain text, through the system chooser.
     */
    @JvmStatic
    fun shareTxt(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title leaves the chooser's default heading.
        val chooser = Intent.createChooser(send, null)
        // Starting an activity from a non-activity context requires NEW_TASK.
        if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
