/*
 * Shows a dialog that asks the user to turn on notifications, and sends a tap on its open button
 * either to the system permission prompt or to this app's settings screen. show() builds a new
 * dialog through iniPosterDialog, and the click listeners reach it through the shared posterDialog
 * field to dismiss it. A persisted UserPreferences flag limits the runtime request to one attempt.
 * Below Android 13, or once the flag is set, goSettingIntent opens the app details screen through
 * safedkStartActivity.
 */
package com.ralnetix.base.widget

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.ralnetix.base.R
import com.ralnetix.base.preference.UserPreferences
import com.safedk.android.utils.Logger

class NotifDialog(private val activity: Activity) {
    /**
     * Holds the most recently built dialog; the listeners read it at tap time, so they dismiss
     * whichever dialog it points to then.
     */
    private var posterDialog: AlertDialog? = null

    private fun iniPosterDialog() {
        val builder = AlertDialog.Builder(activity, R.style.TransparentDialog)
        val view = activity.layoutInflater.inflate(
            R.layout.notif_dialog,
            activity.findViewById<ViewGroup>(R.id.dialog)
        )
        builder.setView(view)
        view.findViewById<ImageView>(R.id.close)
            .setOnClickListener { posterDialog?.dismiss() }
        view.findViewById<TextView>(R.id.tvOpen)
            .setOnClickListener {
                posterDialog?.dismiss()
                // This is true when the user has denied the permission before without a lasting
                // refusal, and that case also goes to settings instead of prompting again.
                if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")){
                    goSettingIntent(activity)
                }else{
                    // Once the request has been made, later taps open the settings screen, as the
                    // system shows no prompt after a lasting refusal.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !UserPreferences.notifPermissionAsked) {
                        UserPreferences.notifPermissionAsked = true
                        // 10010 is the request code that the activity receives back in
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), 10010)
                    } else {
                        //android 13以下直接跳转系统设置界面
                        goSettingIntent(activity)
                    }

                }
            }
        posterDialog = builder.create()
        posterDialog!!.show()
    }

    private fun goSettingIntent(activity: Activity) {
        val intent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri: Uri = Uri.fromParts("package", activity.getPackageName(), null)
        intent.setData(uri)
        safedkStartActivity(activity,intent);
    }

    /**
     * Each call inflates and shows a new dialog and replaces the field without dismissing any
     * earlier one.
     */
    fun show() {
        iniPosterDialog()
        posterDialog?.show()
    }

    fun dismiss() {
        posterDialog?.dismiss()
    }

    companion object {
        @JvmStatic
        fun  safedkStartActivity(activity: Activity?, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored, but a null activity is not: the !! below throws
            // NullPointerException.
            if(intent === null){
                return
            }
            activity!!.startActivity(intent)
        }
    }
}
