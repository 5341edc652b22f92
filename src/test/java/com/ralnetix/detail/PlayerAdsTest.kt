package com.ralnetix.detail

import com.applovin.standin.AdBehaviour
import com.fs.libapplovin.ApplovinUtils
import com.ralnetix.detail.PlayerFixture.openPlayer
import com.ralnetix.detail.PlayerFixture.paySheet
import com.ralnetix.detail.PlayerFixture.play
import com.ralnetix.detail.PlayerFixture.playing
import com.ralnetix.detail.play.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil

/**
 * The player's ads on the AppLovin stand-in: loads take 0.5 s, a shown ad closes after its watch time (main looper's
 * clock). The controller times the rewarded ad with System.currentTimeMillis, which follows that clock as on a device
 * only in an instrumented package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ralnetix.detail.play"])
class PlayerAdsTest {

    /**
     * Runs before every test, so each one starts from the home config and a fresh signed-in user
     * with 50 coins.
     */
    @Before
    fun setUp() {
        PlayerFixture.startApp() // the home config brings the server's ad switch
        PlayerFixture.login()
    }

    /** Opens locked episode 104; its pay sheet offers the ad once the rewarded ad has loaded. */
    private fun lockedEpisode(): VideoPlayActivity {
        // Video 1 opened at episode 104. The pay sheet comes up instead of playback.
        val activity = openPlayer(1, 104)
        idleUntil { paySheet(activity) != null }
        // One second covers the 0.5 s rewarded-ad load, so the sheet can offer the ad.
        play(1)
        return activity
    }

    /**
     * Taps the pay sheet's rewarded option. This throws if no sheet is added.
     */
    private fun watchAd(activity: VideoPlayActivity) = paySheet(activity)!!.payBottomViewBinding!!.rewardedption.performClick()

    @Test
    fun aWatchedRewardedAdUnlocksTheLockedEpisode() {
        val activity = lockedEpisode()
        assertTrue(paySheet(activity)!!.payBottomViewBinding!!.rewardedption.isShown)
        watchAd(activity)
        // Lets the shown ad run to its close, then the unlocked episode starts.
        play(15)
        idleUntil { playing(activity, 104) }
        assertNull(paySheet(activity))
        // The unlock spends nothing, so the login's 50 coins stay on the server.
        assertEquals(50, PlayerFixture.serverCoins())
    }

    @Test
    fun anAdThatFailsToLoadUnlocksNothing() {
        // Set before the player opens, so the rewarded ad's load fails with this code.
        AdBehaviour.loadErrorCode = 204
        val activity = lockedEpisode()
        watchAd(activity)
        assertEquals("廣告加載失敗，請稍後再試", PlayerFixture.lastToast())
        play(15)
        assertFalse(playing(activity, 104))
        assertTrue(paySheet(activity) != null)
    }

    @Test
    fun anAdClosedBeforeFiveSecondsUnlocksNothing() {
        // 3000 ms is under the five seconds the unlock needs. play(3) lets exactly that much pass.
        AdBehaviour.watchTimeMs = 3000
        val activity = lockedEpisode()
        watchAd(activity)
        play(3)
        assertEquals("廣告未看完，無法解鎖", PlayerFixture.lastToast())
        assertFalse(playing(activity, 104))
        assertTrue(paySheet(activity) != null)
    }

    @Test
    fun anInterstitialShowsWhenAFreeVipEpisodeStarts() {
        // the code's rule: price "0.00", pays == 2 (a VIP episode), no VIP user, no reward just earned
        val activity = openPlayer(3)
        idleUntil { playing(activity, 301) }
        play(1)
        // After play(1) the 0.5 s load is done, so the interstitial is ready before it is shown.
        val interstitial = ApplovinUtils.getInstance().interstitialAd!!
        assertTrue(interstitial.isReady)
        // Lets episode 301 run to its end, so 302 starts and the interstitial goes on screen.
        play(30)
        idleUntil { playing(activity, 302) }
        assertFalse(interstitial.isReady) // on screen
    }
}
