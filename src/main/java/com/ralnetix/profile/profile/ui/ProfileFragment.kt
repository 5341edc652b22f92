/*
 * Shows the profile screen: the user's ID and coin balance, VIP status, a horizontal strip of
 * recent watch history, and entry points to other screens. Purchases reported by the app-wide
 * billing client are matched by product id against the recharge and subscription goods loaded
 * through GoogleGoodsUtils, then handed to ProfileViewModel. A successful order result sends the
 * purchase to the server for notification, and a successful notification consumes the purchase and
 * reloads user info. Goods must be stored by onGoodsLoaded before purchases can match anything.
 * History reloads on each resume and on every WatchChangeEvent, received through an EventBus
 * registration held from onCreate to onDestroy.
 */
package com.ralnetix.profile.profile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.base.UserData
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.billing.VipBean
import com.ralnetix.base.billing.VipViewModel
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.event.bean.WatchChangeEvent
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.router.Router
import com.ralnetix.base.ry.decoration.DividerItemDecoration
import com.ralnetix.base.utils.BarUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.TimeformatUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.CommentItemView
import com.ralnetix.profile.BuildConfig
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.FragmentProfileBinding
import com.ralnetix.profile.history.HistoryModel
import com.ralnetix.profile.history.HistoryProfileAdaptor
import com.ralnetix.profile.model.ProfileViewModel
import com.ralnetix.profile.net.HistoryApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.android.billingclient.api.Purchase
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/user/me")
class ProfileFragment : BaseViewBindingFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {
    /**
     * Both view models are created on first access and scoped to this fragment through
     * ViewModelProvider(this).
     */
    private val vipViewModel by lazy { ViewModelProvider(this)[VipViewModel::class.java] }
    private val profileViewModel by lazy { ViewModelProvider(this)[ProfileViewModel::class.java] }
    /**
     * Subscription goods stay null until onGoodsLoaded runs, and until then VIP purchases match
     * nothing in processPurchases.
     */
    private var vipGoods: MutableList<VipBean>? = null
    /**
     * Overwritten for every purchase in a batch, so it holds the last one processed; the order and
     * notifyGoogle observers read it to notify and consume.
     */
    private var purchase: Purchase? = null
    private var historyAdapter: HistoryProfileAdaptor? = null
    private var rechargeGoods: MutableList<RechargeBean>? = null
    /**
     * Parses each purchase's originalJson into GPayResult and compares its productId with
     * googlepid of every recharge good, then every VIP good. On a match it stores that good on
     * profileViewModel and starts a server order with payGoogle: recharge goods pass their
     * coinnum, VIP goods pass a price (defaulting to "0.0") and "1".
     */
    fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            // The purchase dump contains the purchase token, so it is only logged in debug builds
            if (BuildConfig.DEBUG) Log.e("222222222", purchase.toString())
            this.purchase = purchase
            val gpayResult = Gson().fromJson(purchase.originalJson, GPayResult::class.java)
            rechargeGoods?.let { lists ->
                lists.forEach {
                    if (gpayResult.productId == it.googlepid) {
                        profileViewModel.mRechargeBean = it
                        profileViewModel.payGoogle(it.coinnum)
                    }
                }
            }
            vipGoods?.let { vips ->
                vips.forEach {
                    if (gpayResult.productId == it.googlepid) {
                        profileViewModel.mVipBean = it
                        profileViewModel.payGoogle(vipViewModel.mVipBean?.price ?: "0.0", "1")
                    }
                }
            }
        }
    }

    override fun initView() {
        AppConfig.isOnline = BuildConfig.ONLINE
        // The top padding is the status bar height plus 10dp, so the user header starts below the
        // status bar.
        binding.layoutUser.setPadding(0, BarUtils.getStatusBarHeight() + dp2px(10), 0, dp2px(16))
        binding.itemFollow.setDelegate(object : CommentItemView.ItemDelegate {
            override fun onCheckChange(isCheck: Boolean) {}
            override fun onClick() {
                Router.toFollow()
            }
        })

        // The switch value is written to preferences as soon as it changes, and onResume writes
        // the stored value back onto the switch.
        binding.itemAutoBuy.setDelegate(object : CommentItemView.ItemDelegate {
            override fun onCheckChange(isCheck: Boolean) {
                UserPreferences.autoBuyNextEpisode = isCheck
            }

            override fun onClick() {
            }
        })

        binding.layoutGift.setClick {
            ARouter.getInstance().build("/welfareInfo/welfareInfoActivity").navigation(this@ProfileFragment.context)
        }
        binding.layoutTurntable.setClick {
            ARouter.getInstance().build("/welfareInfo/lotterDrawActivity").navigation(this@ProfileFragment.context)
        }
        binding.ivMenuFeedback.setClick { Router.toFeedback() }
        binding.ivMenuSetting.setClick { Router.toSetting() }
        binding.layoutGold.setClick { Router.toRecharge() }
        binding.layoutVip.setClick { Router.toOpenVip() }
        binding.itemWatchHistory.setClick { Router.toHistory() }

        // The adapter is created here and reused by refreshHistory, which only submits new lists
        // to it.
        historyAdapter = HistoryProfileAdaptor().apply {
            setOnItemClickListener { adapter, view, position ->
                onHistoryItemClick(adapter, view, position)
            }
        }

        binding?.ryHistory?.run {
            layoutManager = LinearLayoutManager(this@ProfileFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // Adds a 16dp gap between the horizontal history items.
        binding?.ryHistory?.addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL, dp2px(16)))
        binding.ryHistory.adapter = historyAdapter
    }

    /**
     * Reads the item at position straight from the adapter's items. A source of "duboku" sets both
     * long-video flags to true; any other source sets both to false.
     */
    fun onHistoryItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        historyAdapter?.let {
            val data = it.items[position]

            ARouter.getInstance()
                .build("/detail/video_play_activity")
                .withBoolean("is_long_video", data.source == "duboku")
                .withBoolean("is_long_play_video", data.source == "duboku")
                .withInt("player_video_id", data.vid)
                .withInt("player_video_mid", data.mid)
                .navigation(view.context)
        }
    }

    /**
     * Shows cached user info if there is any, otherwise fetches it first. All observers below use
     * this fragment as lifecycle owner.
     */
    override fun initData(savedInstanceState: Bundle?) {
        if (UserPreferences.userInfo != null)
            showUserInfo(UserPreferences.userInfo?.userinfo)
        else CommentRequestUtils.getUserInfoData {
            showUserInfo(it?.userinfo)
        }
        // The billing client is shared app-wide, so purchase updates arrive here whether they come
        // from a new purchase or from checkPurchases.
        ApplicationContext.billingClientLifecycle.purchaseUpdateEvent.observe(this) { results ->
            processPurchases(results)
        }

        profileViewModel.order.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    // If the response, its data or out_trade_no is null, toString yields the text
                    // "null", and that is what gets sent.
                    val out_trade_no = it.data?.data?.out_trade_no.toString()

                    // Nothing is sent when no purchase has been seen yet, even though the order
                    // succeeded.
                    purchase?.run {
                        val gpayResult = Gson().fromJson(originalJson, GPayResult::class.java)
                        profileViewModel.getNotifyGoogle(
                            out_trade_no,
                            signature,
                            originalJson,
                            gpayResult,
                            gpayResult.orderId
                        )
                    }
                }

                is ResultState.Error -> {
                }

                is ResultState.Loading -> {
                }
            }
        }
        // Consuming the purchase only after the server confirms it lets the same product be bought
        // again. The user info is then reloaded so the new coin balance shows.
        profileViewModel.notifyGoogle.observe(this) { it ->
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    purchase?.let {
                        ApplicationContext.billingClientLifecycle.consumeAsync(it)
                    }

                    CommentRequestUtils.getUserInfoData {
                        showUserInfo(it?.userinfo)
                    }
                }

                is ResultState.Error -> {
                    Log.e("Recharge", "购买失败")
                }
            }
        }

        vipViewModel.isVip.observe(this) {
            updateVipState(it)
        }
        // The same goods request also runs in onResume, so the lists are refreshed each time the
        // screen returns.
        GoogleGoodsUtils.getGoogleGoodsList {
            AppConfig.ordergoods = it.ordergoods
            onGoodsLoaded(it.ordergoods, it.subscriptiongoods)
        }
    }

    /**
     * A null user leaves the current text unchanged. money is turned into a Double and truncated
     * toward zero, so 12.7 shows as 12.
     */
    fun showUserInfo(t: UserData?) {
        t ?: return
        binding.userName.text = String.format(
            "ID:%s",
            t.id
        )
        updateGoldText(
            t.money.toDouble().toInt().toString()
        )
    }

    override fun onCreate(savedInstancedState: Bundle?) {
        super.onCreate(savedInstancedState)
        // Registering in onCreate and unregistering in onDestroy ties the subscription to the
        // fragment's lifetime rather than its view's.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Each resume reloads history, VIP state, user info, the auto-buy switch and the goods, so
     * changes made on other screens show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshHistory()
        Log.e(
            "ProfileFragment",
            "onResume"
        )
        updateVipState(UserPreferences.userIsVip)
        CommentRequestUtils.getUserInfoData {
            showUserInfo(it?.userinfo)
        }
        binding?.itemAutoBuy?.getSwitch()?.isChecked = UserPreferences.autoBuyNextEpisode
        GoogleGoodsUtils.getGoogleGoodsList {
            AppConfig.ordergoods = it.ordergoods
            onGoodsLoaded(it.ordergoods, it.subscriptiongoods)
        }
    }

    /**
     * Delivered on the main thread, so the history list can be refreshed right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchChangeEvent(event: WatchChangeEvent) {
        refreshHistory()
    }

    /**
     * vipViewModel.query refreshes the isVip value observed in initData, and checkPurchases asks
     * the billing client to report purchases again through purchaseUpdateEvent. The lists stored
     * here are what processPurchases matches against.
     */
    @SuppressLint("SetTextI18n")
    fun onGoodsLoaded(ordergoods: MutableList<RechargeBean> , subscriptiongoods: MutableList<VipBean>) {
        vipViewModel.query()
        ApplicationContext.billingClientLifecycle.checkPurchases()
        this@ProfileFragment.rechargeGoods = ordergoods
        this@ProfileFragment.vipGoods = subscriptiongoods
    }

    /**
     * The cases are checked in order: isPermanent equal to 2 wins even when isVip is false. For
     * isVip the end date comes from AppConfig.purchase's product id and purchaseTime checked
     * against vipGoods; if either is null the description text is left as it was. Each case also
     * stores isvip as 1 or 0 in preferences.
     */
    fun updateVipState(isVip: Boolean) {
        when {
            UserPreferences.userInfo?.userinfo?.isPermanent == 2 -> {
                UserPreferences.isvip = 1
                binding.ivProfileVip.visibility = View.VISIBLE
                binding.tvVipDesc.text = context?.getString(R.string.permanentVip)
            }

            isVip -> {
                UserPreferences.isvip = 1
                binding.ivProfileVip.visibility = View.VISIBLE
                AppConfig.purchase?.let {
                    val gpayResult = Gson().fromJson(it.originalJson, GPayResult::class.java)
                    vipGoods?.let { vl ->
                        binding.tvVipDesc.text = String.format(
                            MyResUtils.getString(R.string.str_vip_end_time_format),
                            TimeformatUtils.getVipDate(gpayResult.productId, vl, gpayResult.purchaseTime)
                        )
                    }
                }
            }

            else -> {
                UserPreferences.isvip = 0
                binding.ivProfileVip.visibility = View.GONE
                binding.tvVipDesc.text = context?.getString(R.string.vip_des)
            }
        }
    }

    fun updateGoldText(goldCount: String) {
        // The resource string takes the count as its format argument, for example "12".
        binding.tvGoldDesc.text = context?.getString(R.string.str_user_top_gold,goldCount)
    }

    /**
     * Builds the service from the primary or plan B client and requests history with 3 and the
     * user id, or 0 when no user is stored. An unsuccessful HTTP response from the primary client
     * retries once through plan B, and a second failure passes null to block. A network failure
     * passes null at once, without a retry.
     */
    fun getHistory(isPlanB: Boolean, block: (HistoryModel?) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val profileApi =
                RpcServerInit.getClient(isPlanB).create(HistoryApiService::class.java)
            profileApi.getHistory(3, UserPreferences.userInfo?.userinfo?.id ?: 0)
                ?.enqueue(object : Callback<HistoryModel> {
                    override fun onResponse(
                        call: Call<HistoryModel>,
                        netResponse: Response<HistoryModel>
                    ) {
                        if (netResponse.isSuccessful) {
                            block(netResponse.body())
                        } else if (isPlanB) {
                            block(null)
                        } else {
                            // Retry once with the plan B client
                            getHistory(true, block)
                        }

                    }

                    override fun onFailure(call: Call<HistoryModel>, t: Throwable) {
                        block(null)
                    }
                })
        }
    }

    /**
     * The strip is shown only when rows is non-empty; a null result, null rows or an empty list
     * hides it, leaving the adapter's old items in place.
     */
    fun refreshHistory() {
        getHistory(false) { history ->
            if (history?.rows?.isNotEmpty() == true) {
                binding?.ryHistory?.visibility = View.VISIBLE
                historyAdapter?.submitList(history.rows)
            } else {
                binding?.ryHistory?.visibility = View.GONE
            }
        }
    }
}
