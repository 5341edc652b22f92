/*
 * Robolectric tests drive MainActivity with TestServer started before each test. They check that
 * the launcher intent resolves to MainActivity and that tab clicks swap the one visible page. They
 * check that back presses raise a dialog whose views open welfare or close the app, and that a
 * "targetActivity" extra routes to other screens, both at launch and as a new intent. The helpers
 * share the application's queue of started intents: launch builds and sets up the activity,
 * nextStarted pops that queue, and shownPages names the visible fragments.
 */
package com.belvodex.main

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belvodex.main.bean.CloseActivityEvent
import com.belvodex.main.ui.MainActivity
import com.obvovan.main.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.TestServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun launcherOpensMainActivityAndEachTabShowsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest, so the first assertion proves MainActivity is
        // the declared launcher; the !! fails the test if none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        // Right after setup only the home page is added and not hidden.
        assertEquals(listOf("HomeFragment"), shownPages(activity))
        val pages = listOf("DiscoverFragment", "SearchFragment", "ProfileFragment", "HomeFragment")
        // zip pairs each tab index with its expected page, 1 to Discover, 2 to Search, 3 to
        // Profile and 0 to Home, so the loop also checks going back to the first tab.
        for ((tab, page) in listOf(1, 2, 3, 0).zip(pages)) {
            activity.binding.navView.getChildAt(tab).performClick()
            // The check polls with idleUntil rather than asserting at once, since the page switch
            // need not be done when performClick returns.
            idleUntil { shownPages(activity) == listOf(page) }
            // the discover tab is dark and has no divider above the tab bar
            assertEquals(if (tab == 1) View.GONE else View.VISIBLE, activity.binding.viewLine.visibility)
        }
    }

    @Test
    fun aTabBarAttachedAgainStillSelectsTabs() {
        val activity = launch(Intent()).get()
        val bar = activity.binding.navView
        val parent = bar.parent as ViewGroup
        val params = bar.layoutParams
        // Removing the bar and adding it again with its own layout params detaches and reattaches
        // it, so setTabIndex below must still reach its tabs.
        parent.removeView(bar)
        parent.addView(bar, params)

        activity.setTabIndex(2)
        idleUntil { shownPages(activity) == listOf("SearchFragment") }
        val title = bar.getChildAt(2).findViewById<TextView>(com.ralnetix.base.R.id.tab_bottom_navigation_title)
        // The selected tab is known only by its title colour matching tag_num_select.
        assertEquals(activity.getColor(com.ralnetix.base.R.color.tag_num_select), title.currentTextColor)
    }

    @Test
    fun backShowsTheGoldCoinDialogWhoseActionsOpenWelfareOrLeave() {
        val controller = launch(Intent())
        val activity = controller.get()

        // Each pass presses back again to get a fresh dialog; both the content area and the right
        // button must open WelfareActivity, dismiss the dialog and leave the activity running.
        for (action in listOf(R.id.layout_content, R.id.tv_gold_coin_right)) {
            activity.onBackPressed()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(action).performClick()
            assertEquals("com.bratetec.module_welfare.WelfareActivity", nextStarted().component!!.className)
            assertFalse(dialog.isShowing)
            assertFalse(activity.isFinishing)
        }

        val closed = mutableListOf<CloseActivityEvent>()
        // The anonymous subscriber only collects CloseActivityEvent posts; it is unregistered in
        // finally so the default bus does not keep it after this test.
        val listener = object {
            @Subscribe
            fun onClose(event: CloseActivityEvent) {
                closed += event
            }
        }
        EventBus.getDefault().register(listener)
        try {
            activity.onBackPressed()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_gold_coin_left).performClick()
        } finally {
            EventBus.getDefault().unregister(listener)
        }
        // The left button must post exactly one close event and finish the activity.
        assertEquals(1, closed.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pushTargetsOpenThePlayerRechargeOrVip() {
        // "videoPlay:short:2" yields video id 2 and a short video; the getter defaults are the
        // opposite of the expected values, so a missing extra fails.
        val controller = launch(Intent().putExtra("targetActivity", "videoPlay:short:2"))
        val player = nextStarted()
        assertEquals("com.ralnetix.detail.play.VideoPlayActivity", player.component!!.className)
        assertEquals(2, player.getIntExtra("player_video_id", 0))
        assertFalse(player.getBooleanExtra("is_long_video", true))

        // a target that arrives while the app is open comes as a new intent
        controller.newIntent(Intent().putExtra("targetActivity", "videoPlay:long:4"))
        assertTrue(nextStarted().getBooleanExtra("is_long_video", false))
        // a target whose video id is not a number opens nothing
        controller.newIntent(Intent().putExtra("targetActivity", "videoPlay:long:latest"))
        // A null nextStartedActivity means no activity was started for the unparsable id.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        // Both targets open RechargeMainActivity, "recharge" with showType 0 and "vipOpen" with 1;
        // the default -1 exposes a missing extra.
        for ((target, showType) in listOf("recharge" to 0, "vipOpen" to 1)) {
            controller.newIntent(Intent().putExtra("targetActivity", target))
            val recharge = nextStarted()
            assertEquals("com.ralnetix.profile.recharge.activity.RechargeMainActivity", recharge.component!!.className)
            assertEquals(showType, recharge.getIntExtra("showType", -1))
        }
    }

    /**
     * setClass points the intent at MainActivity, so callers pass bare intents carrying only
     * extras; setup() runs the activity through create, start and resume.
     */
    private fun launch(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()

    /**
     * Each call consumes one queued intent, so calls must follow the order the activity started
     * them.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * A page counts as shown when its fragment is added and not hidden, named by simple class
     * name.
     */
    private fun shownPages(activity: MainActivity): List<String> =
        activity.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }.map { it.javaClass.simpleName }
            .filter { it != "SupportRequestBarManagerFragment" } // ImmersionBar's own, not a page
}
