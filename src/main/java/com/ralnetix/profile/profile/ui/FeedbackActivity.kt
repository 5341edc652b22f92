/*
 * Feedback screen that shows one fixed support address and, when its row is tapped, hands a mailto
 * URI to any app that can view it. onCreate styles the bars, fills the title, wires the back
 * button, shows the address and calls EventPointUtil.clickHelpFeedback. initView attaches the
 * row's click listener, which calls sendEmail with an empty subject and body.
 */
package com.ralnetix.profile.profile.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityFeedbackBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/myFeedback")
class FeedbackActivity : BaseViewBindingActivity<ActivityFeedbackBinding>(ActivityFeedbackBinding::inflate) {
    /**
     * Used both as the text shown in tvEmail and as the recipient in sendEmail, so changing it
     * changes both.
     */
    val supportEmail = "support@feedback.example"

    fun sendEmail(recipientEmail: String, subject: String, message: String) {
        // The mailto URI is built by plain string insertion in the form
        // recipient?subject=…&body=…; with the empty strings passed from initView, both query
        // values are empty.
        val emailIntent = Intent(Intent.ACTION_VIEW)
        val uri =
            Uri.parse("mailto:$recipientEmail?subject=$subject&body=$message")

        emailIntent.data = uri
        // Does nothing when no app can handle a mailto URI.
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        binding.include2.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle).text =
            getString(R.string.title_feedback)
        // Unlike the title lookup, this back button id comes from this module's own R class.
        binding.include2.findViewById<View>(R.id.ivBack).setClick { finish() }
        binding.tvEmail.text = supportEmail
        // Runs on every onCreate, including when the activity is recreated after a configuration
        // change.
        EventPointUtil.clickHelpFeedback()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.rlEmail.setOnClickListener {
            sendEmail(supportEmail, "", "")
        }
    }

}
