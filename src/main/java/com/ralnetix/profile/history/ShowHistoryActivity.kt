/*
 * Shows a HistoryFragment in R.id.history_container for the /user/history route. It sets a
 * transparent bar with dark status and navigation icons and logs a watch-history event. Before
 * normal dispatch, each touch-down in the window is handed to the fragment's checkTouchView along
 * with the currently focused view. On recreation the fragment restored by the fragment manager is
 * reused, so a second copy is not added.
 */
package com.ralnetix.profile.history

import android.os.Bundle
import android.view.MotionEvent
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityShowHistoryBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.firebase.eventPoint.EventPointUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/history")
class ShowHistoryActivity : BaseViewBindingActivity<ActivityShowHistoryBinding>(
    ActivityShowHistoryBinding::inflate) {

    /**
     * This stays null until onCreate assigns it, and the safe call in dispatchTouchEvent allows
     * for that.
     */
    var historyFragment: HistoryFragment? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is forwarded, so checkTouchView runs once per gesture; the event is
        // still dispatched normally afterwards.
        if (ev?.action == MotionEvent.ACTION_DOWN)
            historyFragment?.checkTouchView(currentFocus, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
            init()
        }

        // The fragment is added on first creation; when the activity is recreated with a
        // saved state, the restored fragment is reused.
        historyFragment = supportFragmentManager.findFragmentById(R.id.history_container) as? HistoryFragment
        if (historyFragment == null) {
            historyFragment = HistoryFragment.newInstance()
            historyFragment?.let {
                supportFragmentManager.beginTransaction().add(R.id.history_container, it).commit()
            }
        }
        // This runs on every onCreate, including each recreation with saved state.
        EventPointUtil.clickWatchHistory()
    }
}
