/*
 * Builds and shows three kinds of CusDialog from an Activity or Context: one wrapping a
 * caller-supplied view, a notification-permission prompt and a reward notice. Each one creates the
 * dialog through a CusDialogBuilder, looks up and wires its views on the created dialog, sets how
 * it may be cancelled, and only then calls show on the builder. Each returns the created dialog,
 * or null when no activity or context is passed.
 */
package com.ralnetix.base.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.ralnetix.base.R
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.utils.setClick

/**
 * The single cancelable flag controls both back-press cancelling and outside-touch cancelling, and
 * both are set before show so they apply from the first frame.
 */
fun showCusDialog(activity: Activity?,view: View,cancelable: Boolean = false): CusDialog? {
    if(activity == null)return  null
    val builder = CusDialogBuilder(activity)
    val dialog = builder.setLayoutView(view).create()
    dialog?.setCancelable(cancelable)
    dialog?.setCanceledOnTouchOutside(cancelable)
    builder.show()
    return dialog
}

fun showNotifDialog(activity: Activity?): CusDialog? {

    if (activity == null) {
        return null
    }
    val builder = CusDialogBuilder(activity)
    // Views are looked up on the created dialog, so this has to follow create(); with a null
    // dialog every lookup and listener step is skipped.
    val dialog = builder.setLayoutId(R.layout.notif_dialog).create()

    val close = dialog?.findViewById<ImageView>(R.id.close)
    close?.setOnClickListener {
        dialog?.dismiss()
    }
    val tvOpen = dialog?.findViewById<TextView>(R.id.tvOpen)
    tvOpen?.setOnClickListener {
        dialog?.dismiss()
        // A true result means the user has already refused once, so the app settings page for this
        // package is opened instead of asking again in place.
        if (activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        } else {
            // The runtime notification permission exists only from Android 13, so older versions
            // always fall back to the settings page. Once the request has been made, later taps
            // also open the settings page.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !UserPreferences.notifPermissionAsked) {
                UserPreferences.notifPermissionAsked = true
                //直接请求权限
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    10010
                )
            } else {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                val uri = Uri.fromParts("package", activity.packageName, null)
                intent.data = uri
                activity.startActivity(intent)
            }

        }
    }
    // With back and outside touches disabled, the close and open views are the ways out of this
    // dialog.
    builder.customDialog?.setCanceledOnTouchOutside(false)
    builder.customDialog?.setCancelable(false)
    builder.show()
    return dialog

}

fun showWelfareDialog(
    activity: Context?,
    gold:String,
    nextStr:String,
    showClose:Boolean = false,
    defNextClick:(Boolean) -> Unit
): CusDialog?{
    if(activity == null)return  null
    val builder = CusDialogBuilder(activity)
    val dialog  = builder.setLayoutId(R.layout.dialog_welfare_layout).create()
    val defClose = dialog?.findViewById<ImageView>(R.id.defClose)
    val tvNext = dialog?.findViewById<TextView>(R.id.tvNext)
    val textView = dialog?.findViewById<TextView>(R.id.textView)
    val imageView = dialog?.findViewById<ImageView>(R.id.imageView)
    val splitter = "+"
    val result: String
    // The "+" sign is removed in both branches, so "+VIP" gives "VIP"; a VIP reward also gets its
    // own image.
    if(gold.contains("VIP")){
        imageView?.setImageResource(R.drawable.ic_forever_vip)
        result = gold.replace(splitter,"")
        val initStr = String.format(activity.getString(R.string.str_congratulation_get) ,result)
        val builder: Spannable = SpannableString(initStr)
        val color = activity.getColor(R.color.switch_select_color)
        // This colours result.length characters starting at index 4 of the formatted text; for
        // example, a result of "100" colours indices 4 to 6.
        builder.setSpan(ForegroundColorSpan(color), 4, 4 + result.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView?.text = builder
    }
    else{
        imageView?.setImageResource(R.drawable.ic_dialog_getgold)
        // The literal "金幣" suffix is also removed, so "+100金幣" gives "100".
        result = gold.replace(splitter,"").replace("金幣","")
        val initStr = String.format(activity.getString(R.string.str_congratulation_get) ,result)
        val builder: Spannable = SpannableString(initStr)
        val color = activity.getColor(R.color.switch_select_color)
        builder.setSpan(ForegroundColorSpan(color), 4, 4 + result.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView?.text = builder
    }
    tvNext?.text = nextStr
    // The callback receives false when the next view is tapped and true when defClose is tapped,
    // and it runs after the dialog is dismissed.
    tvNext.setClick {
        dialog?.dismiss()
        defNextClick(false)
    }
    defClose.setClick {
        dialog?.dismiss()
        defNextClick(true)
    }
    builder.customDialog?.setCanceledOnTouchOutside(false)
    builder.customDialog?.setCancelable(false)
    builder.show()
    return dialog
}
