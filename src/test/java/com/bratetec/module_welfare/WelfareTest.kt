/*
 * Exercises the welfare centre against the test server: daily sign-in, claiming tasks, the
 * rewarded-ad grid, the notification-permission task and the offline error view. The top-level
 * helpers are shared with the lottery tests: openByRoute navigates through ARouter and launches
 * the activity it asked for, runUntil pushes the looper clock forward, and rewardText reads the
 * reward dialog. Each test logs in a new player, opens the screen and waits for the task list,
 * then compares on-screen state with the coin balance the server reports.
 */
package com.bratetec.module_welfare

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.applovin.standin.AdBehaviour
import com.bratetec.module_welfare.adapter.SignDayAdapter
import com.bratetec.module_welfare.adapter.VideoGoldAdapter
import com.bratetec.module_welfare.adapter.WelfareAdapter
import com.bratetec.module_welfare.databinding.ItemWelfareNomalBinding
import com.ralnetix.base.frag.NetErrorAcFragment
import com.ralnetix.detail.PlayerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.idleUntil
import java.time.Duration

/**
 * The module reads System.currentTimeMillis (an ad counts when watched for 5 s) and so does ClickUtils
 * (taps debounced) in com.ralnetix.base.utils: instrumented by Robolectric, they read the main looper's
 * clock, on which the ads and the tests' time run, as wall time runs with it on a device.
 */
const val WALL_CLOCK_FOLLOWS_LOOPER = "com.bratetec.module_welfare"

/** Opens a welfare screen by its route, as the gold-coin dialog and the me tab do. */
fun <T : Activity> openByRoute(path: String, cls: Class<T>): ActivityController<T> {
    // Robolectric records the start request instead of running it; the recorded intent is checked
    // to target cls before PlayerFixture launches it, so a route mapped to another activity fails
    // here.
    ARouter.getInstance().build(path).navigation()
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return PlayerFixture.launch(cls, intent)
}

/** Lets the main looper's clock run on (ads, the board's highlight) until [cond] holds. */
fun runUntil(cond: () -> Boolean) = idleUntil(20_000) {
    // Each evaluation by idleUntil first moves the looper clock 200 ms, so ad timers and the
    // board's highlight advance between checks until the 20 000 limit.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    cond()
}

/** The text of the reward dialog on screen ("恭喜獲得10"), or null. */
fun rewardText(): String? = (ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }
    ?.findViewById<TextView>(com.ralnetix.base.R.id.textView)?.text?.toString()

/** A new user (50 coins) in the welfare centre; server seed: sign 10,10,15..., search task 10, ad task 20 ×5, push task 30. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [WALL_CLOCK_FOLLOWS_LOOPER, "com.ralnetix.base.utils"])
class WelfareTest {
    private lateinit var controller: ActivityController<WelfareActivity>
    private lateinit var page: WelfareFragment

    @Before
    fun setUp() {
        PlayerFixture.login()
    }

    private fun open() {
        controller = openByRoute("/welfareInfo/welfareInfoActivity", WelfareActivity::class.java)
        // single() fails the test if the activity hosts no WelfareFragment or more than one.
        page = controller.get().supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().single()
        idleUntil { tasks().itemCount > 0 }
    }

    private fun tasks() = page.binding.rvDayWelfare.adapter as WelfareAdapter

    private fun task(dailytype: Int): ItemWelfareNomalBinding {
        // Rows are found by dailytype, not position; an absent or unlaid-out row yields a null
        // holder and the !! fails.
        val at = tasks().items.indexOfFirst { it.dailytype == dailytype }
        return ItemWelfareNomalBinding.bind(page.binding.rvDayWelfare.findViewHolderForAdapterPosition(at)!!.itemView)
    }

    private fun cards() = page.binding.run { listOf(itemSign1, itemSign2, itemSign3, itemSign4, itemSign5, itemSign6, itemSign7) }

    // One second of looper time, which also clears the ClickUtils tap debounce before the next
    // tap.
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun newUserSignsTodayOnce() {
        open()
        assertTrue(cards().none { it.root.isSelected })
        // signedDays is -1 before any sign-in and becomes 0, today's index, after the first one.
        assertEquals(-1, (page.binding.rvSignDay.adapter as SignDayAdapter).signedDays)
        assertEquals("簽到", page.binding.btnSign.text)

        page.binding.btnSign.performClick()
        // The seed pays 10 for the first sign-in, so 50 becomes 60 and the first card is selected.
        idleUntil { rewardText() == "恭喜獲得10" }
        assertEquals(60, PlayerFixture.serverCoins())
        assertEquals(listOf(true, false), cards().take(2).map { it.root.isSelected })
        assertEquals(0, (page.binding.rvSignDay.adapter as SignDayAdapter).signedDays)
        assertFalse(page.binding.btnSign.isEnabled)
        assertEquals("今日已簽到", page.binding.btnSign.text)

        // A second sign-in the same day, past the debounce, only brings a failure toast; the
        // balance stays 60.
        later()
        page.binding.btnSign.performClick()
        idleUntil { PlayerFixture.lastToast() == "領取失敗，請稍後再試" }
        assertEquals(60, PlayerFixture.serverCoins())
    }

    @Test
    fun aFinishedTaskIsClaimedOnceAndAnUnfinishedOneOpensItsPage() {
        open()
        assertEquals("去搜索", task(1).tvStatus.text)
        task(1).llStatus.performClick()
        assertEquals("com.obvovan.film.ui.main.SearchMainActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertEquals(50, PlayerFixture.serverCoins())

        // Searching is done straight on the server's list endpoint with a keyword; the pause and
        // resume that follow let the page show the task as claimable.
        PlayerFixture.get("api/video/lists_new?uid=${PlayerFixture.uid()}&keytext=" + java.net.URLEncoder.encode("龙王", "UTF-8"))
        controller.pause().resume()
        idleUntil { task(1).tvStatus.text == "領取" }
        task(1).llStatus.performClick()
        idleUntil { rewardText() == "恭喜獲得10" }
        assertEquals(60, PlayerFixture.serverCoins())
        assertEquals("已領取", task(1).tvStatus.text)

        later()
        task(1).llStatus.performClick()
        // A tap on an already claimed task must pay nothing more.
        later()
        assertEquals(60, PlayerFixture.serverCoins())
    }

    @Test
    fun adTaskPlaysARewardedAdThenClaims() {
        open()
        later() // the rewarded ad loads
        val grid = page.binding.rvVideoGold
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Stopping one second short of the ad's watch time leaves the reward unpaid; runUntil then
        // crosses it, 20 coins lift 50 to 70, and the grid moves its active cell to index 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdBehaviour.watchTimeMs - 1000))
        assertEquals(50, PlayerFixture.serverCoins())
        runUntil { rewardText() == "恭喜獲得20" }
        assertEquals(70, PlayerFixture.serverCoins())
        assertEquals(1, (grid.adapter as VideoGoldAdapter).activeIndex)
    }

    @Test
    fun pushTaskAsksForPermissionThenClaims() {
        open()
        task(6).llStatus.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(com.ralnetix.base.R.id.tvOpen).performClick()
        val asked = shadowOf(controller.get()).lastRequestedPermission
        // 10010 is the code the page requests with; the result callback is then invoked directly
        // with a granted result.
        assertEquals(10010, asked.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        controller.get().onRequestPermissionsResult(10010, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { task(6).tvStatus.text == "領取" } // api/user/openmessage answered
        task(6).llStatus.performClick()
        idleUntil { rewardText() == "恭喜獲得30" }
        // The push task's 30 coins take the balance from 50 to 80.
        assertEquals(80, PlayerFixture.serverCoins())
    }

    @Test
    fun offlineShowsTheErrorViewAndRetryLoads() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored before the retry; with none
        // active, the page hosts a NetErrorAcFragment instead of loading.
        val online = manager.activeNetworkInfo
        val network = shadowOf(manager)
        network.setActiveNetworkInfo(null)
        open()
        val error = page.childFragmentManager.fragments.filterIsInstance<NetErrorAcFragment>().single()

        network.setActiveNetworkInfo(online)
        error.requireView().findViewById<android.view.View>(com.ralnetix.base.R.id.common_btn_retry).performClick()
        idleUntil { page.childFragmentManager.fragments.none { it is NetErrorAcFragment } }
    }
}
