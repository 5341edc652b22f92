/*
 * Drives the profile fragment under Robolectric against the test server. Each test starts from a
 * fresh account made by newUser and hosts the fragment in a plain FragmentActivity through host.
 * Results that arrive from the network are awaited with idleUntil before they are read. One test
 * checks the signed-in header, the watch-history strip and the auto-buy toggle. The other clicks
 * each menu row and checks the intent that row started.
 */
package com.ralnetix.profile

import android.view.View
import com.ralnetix.base.event.bean.WatchChangeEvent
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.detail.PlayerFixture.nextStarted
import com.ralnetix.profile.ProfileTestSupport.get
import com.ralnetix.profile.ProfileTestSupport.host
import com.ralnetix.profile.ProfileTestSupport.newUser
import com.ralnetix.profile.profile.ui.ProfileFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
    /**
     * Runs before each test. It gives a new uuid and clears the stored user info, so the fragment
     * signs up a new server account.
     */
    @Before
    fun setUp() = newUser()

    @Test
    fun meTabLogsInShowsBalanceAndLastWatched() {
        val fragment = host(ProfileFragment())
        // The fragment signs the user in by itself. The ID: prefix appears only after the login
        // reply is stored, so waiting for it also makes the UserPreferences read below safe.
        idleUntil { fragment.binding.userName.text.startsWith("ID:") }
        val id = UserPreferences.getUserInfo()!!.userinfo!!.id
        assertEquals("ID:$id", fragment.binding.userName.text.toString())
        assertEquals("50金幣", fragment.binding.tvGoldDesc.text.toString())
        assertEquals(View.GONE, fragment.binding.ivProfileVip.visibility)

        get("api/video/bfjl?vid=1&mid=101&uid=$id")
        get("api/video/bfjl?vid=4&mid=401&uid=$id")
        // The two history records were made straight on the server, so the fragment only reloads
        // its strip when this event arrives. Without the event the wait below would time out.
        EventBus.getDefault().post(WatchChangeEvent())
        idleUntil { fragment.binding.ryHistory.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, fragment.binding.ryHistory.visibility)

        // The toggle writes the preference synchronously, so no idling is needed before the
        // assertion.
        fragment.binding.itemAutoBuy.performClick()
        assertTrue(UserPreferences.autoBuyNextEpisode)
    }

    @Test
    fun eachRowOpensItsScreen() {
        val binding = host(ProfileFragment()).binding
        // Each row is paired with a suffix of the activity class it should start. Matching with
        // endsWith lets most entries omit the package, while follow.ShowFollowActivity also pins
        // its subpackage.
        val rows = listOf(
            binding.itemFollow to "follow.ShowFollowActivity", binding.layoutGift to "WelfareActivity",
            binding.layoutTurntable to "LotteryDrawActivity", binding.ivMenuFeedback to "FeedbackActivity",
            binding.ivMenuSetting to "SettingActivity", binding.layoutGold to "RechargeMainActivity",
            binding.layoutVip to "RechargeMainActivity", binding.itemWatchHistory to "ShowHistoryActivity",
        )
        for ((row, screen) in rows) {
            row.performClick()
            // Each click is checked against the next recorded start, so a row that starts nothing
            // fails here.
            val started = nextStarted()!!
            assertTrue(started.component!!.className, started.component!!.className.endsWith(screen))
            // The gold and VIP rows open the same activity. Only showType tells them apart, and
            // the VIP row must send 1.
            if (row == binding.layoutVip) assertEquals(1, started.getIntExtra("showType", -1))
        }
    }
}
