/*
 * Hosts the welfare screen: on creation it makes the status and navigation bars transparent with
 * dark icons, puts a WelfareFragment into the container and logs a welfare visit event. Permission
 * results that reach the activity are passed on to every attached fragment.
 */
package com.bratetec.module_welfare

import android.os.Bundle
import com.ralnetix.base.base.BaseViewBindingActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.ImmersionBar
import com.bratetec.module_welfare.databinding.ActivityWelfareinfoBinding

@Route(path = "/welfareInfo/welfareInfoActivity")
class WelfareActivity : BaseViewBindingActivity<ActivityWelfareinfoBinding>(ActivityWelfareinfoBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false).apply {
            navigationBarColor(com.ralnetix.base.R.color.transparent)
            transparentStatusBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one. commitNow runs the replace synchronously, so the
        // fragment is attached before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, WelfareFragment.newInstance())
                .commitNow()
        }
        // This sits outside the check, so the event is logged on every onCreate, including
        // recreation after a configuration change.
        EventPointUtil.toWelfare()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NotifDialog asks for the permission through the activity; the fragment completes the push task with the answer.
        supportFragmentManager.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
