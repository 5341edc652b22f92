/*
 * Shows the About screen: a row with the app version, two rows that open the user agreement and
 * privacy policy pages through Router.toWebView, and a title bar whose back button closes the
 * activity. initView sets up the rows, and onCreate styles the system bars and fills the title bar
 * after super.onCreate.
 */
package com.ralnetix.profile.profile.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.CommentItemView
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityAboutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/about")
class AboutActivity : BaseViewBindingActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The version row's right-hand text is whatever AppUtils.getAppVersionName returns for
        // this context.
        binding.itemVersion.setTvRight(AppUtils.getAppVersionName(this))

        // An empty string leaves the right-hand text blank; tapping the row opens the agreement
        // page with its localized title.
        binding.itemAgreement.setTvRight("")
        binding.itemAgreement.setDelegate(object : CommentItemView.ItemDelegate {
            override fun onClick() {
                Router.toWebView(getString(R.string.str_user_agreement), "https://legal.example/user-agreement")
            }

            // Required by the ItemDelegate interface; left empty here, as it is for the policy
            // row.
            override fun onCheckChange(isCheck: Boolean) {

            }

        })

        binding.itemPolicy.setTvRight("")
        binding.itemPolicy.setDelegate(object : CommentItemView.ItemDelegate {
            override fun onClick() {
                Router.toWebView(getString(R.string.str_privacy_policy), "https://legal.example/privacy-policy")
            }

            override fun onCheckChange(isCheck: Boolean) {

            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status and navigation bars with dark status text and dark navigation icons;
        // FLAG_SHOW_BAR keeps both bars visible.
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        // The title and back button sit in the included layout, looked up by ids from the base
        // module's R class.
        binding.include3.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle).text =
            getString(R.string.str_about)
        binding.include3.findViewById<View>(com.ralnetix.base.R.id.ivBack).setClick { finish() }
    }

}
