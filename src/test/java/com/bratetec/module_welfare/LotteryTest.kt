/*
 * Drives the lottery draw screen, opened by its route for a freshly logged-in player, and compares
 * the draws-left label, the board's highlight and the reward dialog with the coins the server
 * records. Button presses go through press, results are read back through highlighted and
 * rewardText, and drawAndCheckPrize ties them to the server balance. The instrumented packages
 * make the module's wall clock follow the main looper, so ad timing and the board's run advance
 * only when a test idles the looper.
 */
package com.bratetec.module_welfare

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.applovin.standin.AdBehaviour
import com.fs.libapplovin.ApplovinUtils
import com.ralnetix.detail.PlayerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.idleUntil
import java.time.Duration

/** The lottery task of the server's seed: 3 draws a day, the first free, the others after a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [WALL_CLOCK_FOLLOWS_LOOPER, "com.ralnetix.base.utils"])
class LotteryTest {
    private lateinit var page: LotteryDrawActivity

    @Before
    fun setUp() {
        PlayerFixture.login()
    }

    private fun open() {
        page = openByRoute("/welfareInfo/lotterDrawActivity", LotteryDrawActivity::class.java).get()
        // Eight board cells mean the lottery data has arrived; highlighted reads those cells'
        // views.
        idleUntil { page.binding.lvGame.adapter?.itemCount == 8 }
    }

    /**
     * A down then an up event at 0,0 gives the button a full touch sequence rather than a bare
     * click call.
     */
    private fun press() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        page.binding.btnPlayGame.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 0f, 0f, 0))
    }

    private fun drawsLeft() = page.binding.tvLotteryDrawNum.text.toString()

    /** The name on the highlighted cell of the board, or null. */
    private fun highlighted(): String? = (0 until page.binding.lvGame.childCount).map { page.binding.lvGame.getChildAt(it) }
        .firstOrNull { it.findViewById<View>(R.id.view_shadow).visibility == View.VISIBLE }
        ?.findViewById<TextView>(R.id.tv_lottery_name)?.text?.toString()

    /** Draws until the prize dialog; checks the board stopped on the prize the server paid out, and closes the dialog. */
    private fun drawAndCheckPrize(coinsBefore: Int) {
        // runUntil moves the looper clock 200 ms per step until the board stops and the prize
        // dialog is up.
        runUntil { rewardText() != null }
        val prize = highlighted()!!
        // Worked case: after 50 coins, a highlighted cell whose name is 10 followed by the coin
        // suffix expects the dialog text ending in 10 and a server balance of 60.
        assertEquals("恭喜獲得" + prize.removeSuffix("金幣"), rewardText())
        assertEquals(coinsBefore + prize.removeSuffix("金幣").toInt(), PlayerFixture.serverCoins())
        ShadowDialog.getLatestDialog().findViewById<View>(com.ralnetix.base.R.id.tvNext).performClick()
    }

    @Test
    fun firstDrawIsFreeAndTheBoardStopsOnTheServersPrize() {
        open()
        assertEquals("今日剩餘抽獎次數：3", drawsLeft())
        press()
        idleUntil { highlighted() != null } // the board runs at once: no ad before the first draw
        drawAndCheckPrize(50)
        assertEquals("今日剩餘抽獎次數：2", drawsLeft())
    }

    @Test
    fun laterDrawsGoThroughARewardedAd() {
        open()
        press()
        drawAndCheckPrize(50)
        val coins = PlayerFixture.serverCoins()

        // A second of looper time passes before the next press, beyond the tap debounce that reads
        // the looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        press()
        shadowOf(Looper.getMainLooper()).idle()
        // The rewarded ad is now showing and no coins have moved yet; drawAndCheckPrize below lets
        // the ad's watch time run out before the draw completes.
        assertTrue(ApplovinUtils.instance.mRewardedAdShow)
        assertEquals(coins, PlayerFixture.serverCoins())
        drawAndCheckPrize(coins)
        assertEquals("今日剩餘抽獎次數：1", drawsLeft())
    }

    @Test
    fun anAdThatFailsToLoadLeavesTheDrawForLater() {
        // Error code 204 makes the ad load fail; the first draw needs no ad, so it still pays out.
        AdBehaviour.loadErrorCode = 204
        open()
        press()
        drawAndCheckPrize(50)
        val coins = PlayerFixture.serverCoins()

        press()
        idleUntil { PlayerFixture.lastToast() == "廣告加載失敗，請稍後再試" }
        assertTrue(page.binding.btnPlayGame.isEnabled)
        assertEquals("今日剩餘抽獎次數：2", drawsLeft())
        assertEquals(coins, PlayerFixture.serverCoins())
    }

    @Test
    fun noDrawsLeftShowsItsMessage() {
        // Three lottery calls made straight to the server use up the day's draws before the page
        // loads, so the page opens showing 0.
        repeat(3) { PlayerFixture.get("api/user/lottery?uid=${PlayerFixture.uid()}") }
        val coins = PlayerFixture.serverCoins()
        open()
        assertEquals("今日剩餘抽獎次數：0", drawsLeft())
        press()
        idleUntil { PlayerFixture.lastToast() == "您今日剩餘抽獎次數為 0" }
        assertEquals(coins, PlayerFixture.serverCoins())
    }

    @Test
    fun aDrawTheServerRefusesLeavesTheButtonForAnotherTry() {
        open()
        // the day's draws are used up elsewhere while the screen still shows 3
        repeat(3) { PlayerFixture.get("api/user/lottery?uid=${PlayerFixture.uid()}") }
        press()
        // The refusal comes from the server's answer, not from the screen's own count, and the
        // button must be enabled again afterwards.
        idleUntil { PlayerFixture.lastToast() == page.getString(R.string.str_lottery_error) }
        assertTrue(page.binding.btnPlayGame.isEnabled)
    }
}
