/*
 * Tests the paywall on video 1's locked episodes through PlayerFixture. Each test signs in a fresh
 * user, opens the player at an episode and waits for the pay sheet. It then checks the sheet's
 * texts, whether playback is enabled, and the coin balance on the server and in UserPreferences.
 * Buying, recharging, VIP status, auto buy and swiping past a locked episode each lead to
 * different outcomes.
 */
package com.ralnetix.detail

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.detail.PlayerFixture.controller
import com.ralnetix.detail.PlayerFixture.fragment
import com.ralnetix.detail.PlayerFixture.openPlayer
import com.ralnetix.detail.PlayerFixture.paySheet
import com.ralnetix.detail.PlayerFixture.playing
import com.ralnetix.detail.play.VideoPlayingProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

/** Video 1: episodes 101-103 are free, 104-106 cost 20 coins each; a new user has 50. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @Before
    fun setUp() {
        // Each test starts with a new user holding 50 coins, no VIP flag and auto buy off.
        PlayerFixture.login()
    }

    /** Buys an episode on the server behind the app's back, so the app's cached balance is stale. */
    private fun spendOnServer(mid: Int) {
        val user = UserPreferences.userInfo!!.userinfo!!
        // The purchase goes straight to the server with the user's id and token, and its reply is
        // not read.
        PlayerFixture.get("api/pay/videopay?lx=2&pid=1&uid=${user.id}&smid=$mid&token=${user.token}")
    }

    @Test
    fun lockedEpisodeOpensThePaySheetAndEnoughCoinsUnlockIt() {
        val activity = openPlayer(1, 104)
        idleUntil { paySheet(activity) != null }
        val sheet = paySheet(activity)!!.payBottomViewBinding!!
        // The sheet's title shows the cached balance of 50.
        assertEquals("我的金幣：50", sheet.title.text)
        assertEquals("購買本集", sheet.payOneText.text)
        // Playback stays disabled while the sheet is up.
        assertFalse(controller(activity)!!.fullScreenVideoView!!.enablePlay)

        sheet.payOne.performClick()
        // Buying one episode costs 20: 50 − 20 = 30, on the server and in the cached user info
        // alike.
        idleUntil { playing(activity, 104) }
        assertNull(paySheet(activity))
        assertEquals(30, PlayerFixture.serverCoins())
        assertEquals(30.0, UserPreferences.userInfo!!.userinfo!!.money.toDouble(), 0.0)
    }

    @Test
    fun tooFewCoinsLeadToRechargeAndAVipPlaysWithoutTheSheet() {
        // Only the cached balance drops to 10 while the server keeps 50; since 10 is below the
        // price of 20, the sheet offers a recharge instead of a purchase.
        UserPreferences.updateUserInfo(UserPreferences.userInfo!!.apply { userinfo!!.money = "10.00" })
        val poor = openPlayer(1, 104)
        idleUntil { paySheet(poor) != null }
        val sheet = paySheet(poor)!!.payBottomViewBinding!!
        assertEquals("金幣不足，去充值", sheet.payOneText.text)
        sheet.payOne.performClick()
        assertEquals("com.ralnetix.profile.recharge.activity.RechargeMainActivity", PlayerFixture.nextStarted()!!.component!!.className)
        // Tapping recharge spends nothing, so the server still holds 50.
        assertEquals(50, PlayerFixture.serverCoins())

        UserPreferences.isvip = 1
        val vip = openPlayer(1, 104)
        idleUntil { VideoPlayingProvider.mediaPlayingItem?.id == 104 }
        // Advancing the clock 1 s gives a pay sheet time to appear before the check that none did.
        PlayerFixture.play(1)
        assertNull(paySheet(vip))
        assertEquals(-1, controller(vip)!!.lastCanPlayIndex)
    }

    @Test
    fun autoBuyBuysTheLockedEpisodeWithoutTheSheetAndARefusalOpensIt() {
        UserPreferences.autoBuyNextEpisode = true
        val activity = openPlayer(1, 104)
        idleUntil { playing(activity, 104) }
        assertNull(paySheet(activity))
        // Auto buy takes 20 coins without showing the sheet: 50 → 30.
        assertEquals(30, PlayerFixture.serverCoins())

        // the server has less than the app believes: it refuses, and the sheet opens instead
        spendOnServer(105)
        // After spendOnServer(105) the server holds 10 while the app still caches 30, so auto buy
        // of 106 is attempted, refused, and the sheet opens; the balance of 10 shows nothing more
        // was spent.
        val refused = openPlayer(1, 106)
        idleUntil { paySheet(refused) != null }
        assertEquals(10, PlayerFixture.serverCoins())
        assertFalse(controller(refused)!!.fullScreenVideoView!!.enablePlay)
    }

    @Test
    fun aSwipeOnALockedEpisodeIsStoppedWithThePrice() {
        val activity = openPlayer(1, 104)
        idleUntil { paySheet(activity) != null }
        // Dismissing the sheet leaves the list on the locked episode, so the swipe starts from it.
        paySheet(activity)!!.dismiss()
        val list = fragment(activity).binding.recyclerView
        // A 10 px scroll is stopped with a toast, and the sheet opens again.
        list.scrollBy(0, 10)
        assertEquals("請先解鎖本集", PlayerFixture.lastToast())
        idleUntil { paySheet(activity) != null }
        val offset = list.computeVerticalScrollOffset()
        list.scrollBy(0, 10)
        // A second scroll leaves the offset unchanged, and the first visible position stays 3, the
        // fourth episode, 104.
        assertEquals(offset, list.computeVerticalScrollOffset())
        assertEquals(3, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
    }
}
