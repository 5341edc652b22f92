/*
 * Screen routed at /user/follow that shows follow entries through ShowFollowFragment inside the
 * history_container layout. On creation it makes the system bars transparent with dark status text
 * and navigation icons, adds the fragment, then logs a tracking event.
 */
package com.ralnetix.profile.follow

import android.os.Bundle
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityShowHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/follow")
class ShowFollowActivity :
    BaseViewBindingActivity<ActivityShowHistoryBinding>(ActivityShowHistoryBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this, false)
        bar.transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.history_container, ShowFollowFragment.newInstance()).commit()
        // This event is logged on every onCreate, recreations included.
        EventPointUtil.clickMyTrack()
    }
}
