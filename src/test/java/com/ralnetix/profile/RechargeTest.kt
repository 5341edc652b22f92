/*
 * Drives the recharge screens by their ARouter routes against the test server, with a fresh
 * account for each test. rechargeMain opens the main recharge screen on the tab chosen by
 * showType: 0 for coin packs, 1 for subscriptions. The tests wait with idleUntil for the server's
 * lists to fill the adapters. A purchase is checked by its failure toast and by reading the
 * balance back with serverCoins, which must stay at the starting 50. firstRow returns null while a
 * list has no first row, which lets idleUntil poll lists that fill later.
 */
package com.ralnetix.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.RouterActivityPath
import com.ralnetix.detail.PlayerFixture.lastToast
import com.ralnetix.profile.ProfileTestSupport.get
import com.ralnetix.profile.ProfileTestSupport.login
import com.ralnetix.profile.ProfileTestSupport.newUser
import com.ralnetix.profile.ProfileTestSupport.open
import com.ralnetix.profile.ProfileTestSupport.row
import com.ralnetix.profile.ProfileTestSupport.serverCoins
import com.ralnetix.profile.ProfileTestSupport.startNext
import com.ralnetix.profile.recharge.MoneyDetailActivity
import com.ralnetix.profile.recharge.RechargeActivity
import com.ralnetix.profile.recharge.VipOpenActivity
import com.ralnetix.profile.recharge.activity.RechargeMainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

/** Coin packs and subscriptions from the server; with no store every purchase ends unpaid. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    @Before
    fun setUp() = newUser()

    private fun rechargeMain(showType: Int) =
        open<RechargeMainActivity>(ARouter.getInstance().build("/user/rechargeMain").withInt("showType", showType))

    @Test
    fun aCoinPackIsOrderedButEndsUnpaidAndAHandedPurchaseIsRefused() {
        val main = rechargeMain(0)
        val packs = main.rechargeFragment!!
        // The pack list and the login reply arrive separately, and both must be in before the
        // labels are read.
        idleUntil { packs.rechargeAdapter!!.items.size == 3 && main.binding.tvUserId.text.startsWith("ID:") }
        assertEquals("50金幣", main.binding.tvRechargeNotice.text.toString())
        // Row 1 is the second of the three packs returned by the server.
        assertEquals("500金幣", row(packs.binding.rvRecharge, 1).findViewById<TextView>(R.id.textView).text.toString())

        row(packs.binding.rvRecharge, 1).performClick()
        // With no billing connection, the pay tap ends in the unavailable toast instead of a store
        // purchase flow.
        packs.binding.tvPay.performClick()
        idleUntil { lastToast() == "Google Play 不可用" }

        // a purchase handed in as the store would report it: the server can't verify it
        val json = """{"orderId":"GPA.0","packageName":"${main.packageName}","productId":"coins_500",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":false}"""
        // The purchase is passed straight to the app's purchase listener with an OK result, which
        // is the path a store reply takes.
        ApplicationContext.billingClientLifecycle.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
            mutableListOf(Purchase(json, "signature")))
        idleUntil { lastToast() == "無法驗證購買，未入賬" }
        // The balance is unchanged both on the server and locally. The local copy keeps it as a
        // string with two decimals, so 50 reads 50.00.
        assertEquals(50, serverCoins())
        assertEquals("50.00", UserPreferences.getUserInfo()!!.userinfo!!.money)
        assertEquals("50金幣", main.binding.tvRechargeNotice.text.toString())
    }

    @Test
    fun vipTabListsTheSubscriptions() {
        val main = rechargeMain(1)
        // vipFragment is null until the VIP tab builds it, hence the safe calls inside the wait.
        idleUntil { main.vipFragment?.vipOpenAdapter?.items?.size == 4 }
        assertEquals("年卡會員", main.vipFragment!!.vipOpenAdapter!!.items[0].title)
        // A new account has no subscription, so the notice shows the not-opened text and stays
        // visible.
        assertEquals(main.getString(R.string.str_vip_not_open), main.binding.tvVipNotice.text.toString())
        assertEquals(View.VISIBLE, main.binding.tvVipNotice.visibility)
    }

    @Test
    fun moneyDetailListsTheCoinsSpentOnAnEpisodeAndNoVipRecords() {
        // Logging in supplies the uid and token that the unlock GET needs.
        val uid = login()
        get("api/pay/videopay?uid=$uid&smid=104&token=${UserPreferences.getUserInfo()!!.userinfo!!.token}")
        val main = rechargeMain(0)
        // The right-hand icon in the title bar opens the detail list for whichever tab is
        // selected.
        val menu = main.binding.layoutTop.findViewById<View>(com.ralnetix.base.R.id.ivTitleRight)

        menu.performClick()
        val coins = startNext<MoneyDetailActivity>()
        val list = coins.findViewById<RecyclerView>(R.id.rvMoneyDetail)
        idleUntil { firstRow(list, R.id.tvPayType) != null }
        // The episode's unlock is the first coin record. The video's name is fetched from the
        // server by videoName, not hard-coded.
        assertEquals("解鎖 ${videoName(1)} 第4集", firstRow(list, R.id.tvPayType))
        assertEquals("-20金幣", firstRow(list, R.id.tvDes))

        // Switching to the VIP tab changes what the same icon opens.
        main.binding.rbVip.performClick()
        Thread.sleep(500) // the icon ignores a second tap within 500 ms
        menu.performClick()
        val vip = startNext<MoneyDetailActivity>()
        // detailType 1 selects the VIP records, of which a new account has none.
        assertEquals(1, vip.detailType)
        val vipList = vip.findViewById<RecyclerView>(R.id.rvMoneyDetail)
        // The empty state is drawn as the list's first row, so firstRow finds its text view there.
        idleUntil { firstRow(vipList, R.id.empty_tv) != null }
        assertEquals(vip.getString(R.string.str_no_detail), firstRow(vipList, R.id.empty_tv))
    }

    @Test
    fun theOlderRechargeAndVipScreensOpenByRoute() {
        val recharge = open<RechargeActivity>(ARouter.getInstance().build("/user/recharge"))
        idleUntil { recharge.rechargeAdapter!!.items.size == 3 }
        // The VIP screen is reached through the route constant in RouterActivityPath, not a
        // literal path.
        val vip = open<VipOpenActivity>(ARouter.getInstance().build(RouterActivityPath.User.PAGER_VIP))
        idleUntil { vip.vipOpenAdapter!!.items.size == 4 }
    }

    /**
     * row throws while position 0 has no view holder. runCatching turns that into null, so callers
     * can poll.
     */
    private fun firstRow(list: RecyclerView, id: Int): String? =
        runCatching { row(list, 0).findViewById<TextView>(id)?.text?.toString() }.getOrNull()

    /**
     * Reads the video's name from the server's videodata object, so the expected label matches
     * whatever the server holds.
     */
    private fun videoName(vid: Int) = ProfileTestSupport.json("api/video/videoinfo?vid=$vid")
        .getAsJsonObject("videodata")["name"].asString
}
