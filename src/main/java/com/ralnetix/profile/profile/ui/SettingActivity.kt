/*
 * Settings screen with three rows: share a store link to this app, clear cached data, and open the
 * About screen through Router.toAbout. initView wires all three rows, while onCreate styles the
 * system bars and sets up the title bar and back button. The share and clear-cache taps also call
 * their matching EventPointUtil methods.
 */
package com.ralnetix.profile.profile.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.CacheDataUtils
import com.ralnetix.base.utils.MyClickUtils
import com.ralnetix.base.utils.ShareUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivitySettingBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/user/setting")
class SettingActivity : BaseViewBindingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //分享
        binding.itemShare.setClick {
            // Sharing runs only when isFastDoubleClickWithoutTimeRecord returns false for this
            // view id and 1000L; a null view falls back to id -1.
            if (MyClickUtils.isFastDoubleClickWithoutTimeRecord(it?.id ?: -1, 1000L).not()) {
                ShareUtils.shareTxt(
                    this@SettingActivity,
                    "https://play.google.com/store/apps/details?id=${this@SettingActivity.packageName}"
                )
                EventPointUtil.clickShareFriend()
            }
        }
        //清除缓存
        binding.itemClearCache.setClick {
            // Clearing runs on Dispatchers.IO inside lifecycleScope, which keeps it off the main
            // thread and ties the job to the activity's lifecycle. launch returns at once, so the
            // toast and event below run without waiting for the job.
            lifecycleScope.launch(Dispatchers.IO) {
                CacheDataUtils.clearAllCache(this@SettingActivity)
            }
            AppToast.show(
                this@SettingActivity,
                getString(R.string.clean_success) ?: "",
            )
            EventPointUtil.clickClearCache()
        }
        //关于我们
        binding.itemAbout.setClick { Router.toAbout() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Same bar styling as the About and Feedback screens: transparent bars, dark status text
        // and navigation icons, and both bars shown.
        ImmersionBar.with(this, false)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        binding.include2.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle).text =
            getString(R.string.title_setting)
        binding.include2.findViewById<View>(R.id.ivBack).setClick { finish() }
    }

}
