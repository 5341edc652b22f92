/*
 * Runs the Google Play coin recharge screen. It loads the product list, asks the billing client
 * for SKU details, and lets the user pick a product before paying. Tapping pay asks
 * RechargeViewModel to create a server order. When the order succeeds, the fragment stores its
 * out_trade_no and buys the selected googlepid; buyEvent then supplies the params that launch the
 * billing flow. Purchase updates are reported to the server with that order number, and the server
 * reply decides whether to consume the purchase, add coins to the cached user info and refresh the
 * balance. selectedPosition, outTradeNo and pendingPurchase carry state between these callbacks,
 * so the order must exist before the purchase update arrives.
 */
package com.ralnetix.profile.recharge.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.event.EventPost
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.ry.decoration.DividerItemDecoration
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.ClickUtils
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.FragmentRechargeBinding
import com.ralnetix.profile.model.ProfileViewModel
import com.ralnetix.profile.model.RechargeViewModel
import com.ralnetix.profile.recharge.adapter.PayTypeAdapter
import com.ralnetix.profile.recharge.adapter.RechargeAdapter
import com.ralnetix.profile.recharge.interfaces.ShowInterface
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.example.firebase.eventPoint.EventPointUtil
import com.google.gson.Gson

class RechargeFragment : BaseViewBindingFragment<FragmentRechargeBinding>(
    FragmentRechargeBinding::inflate
) {

    var rechargeAdapter: RechargeAdapter? = null
    var payTypeAdapter: PayTypeAdapter? = null

    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(this).get(ProfileViewModel::class.java)
    }
    private val rechargeViewModel: RechargeViewModel by lazy {
        ViewModelProvider(this).get(RechargeViewModel::class.java)
    }
    /**
     * Index of the chosen product in rechargeAdapter. It starts at 0, so the first item is used if
     * nothing is tapped. It is read again when the order returns and when the server confirms
     * payment, so those steps act on whichever item is selected at that moment.
     */
    private var selectedPosition = 0

    /**
     * Server order number from the order response. A non-empty value is the gate
     * handlePurchaseUpdate checks before reporting a purchase.
     */
    private var outTradeNo = ""

    override fun initData(savedInstanceState: Bundle?) {

        ApplicationContext.billingClientLifecycle.skusWithSkuDetails.observe(this) { skuDetailsMap ->
            // 遍历充值列表（未对各项做处理）

            rechargeAdapter?.items?.forEachIndexed { index, item ->
                val rechargeBean = item

            }


        }
        //监听购买结果
        ApplicationContext.billingClientLifecycle.purchaseUpdateEvent.observe(this) { purchases ->
            handlePurchaseUpdate(purchases)
        }

        // Any emission shows the Google error toast, whatever value it carries.
        rechargeViewModel.isGoogeServer.observe(this) {
            AppToast.show(
                activity, getString(R.string.google_error)
            )
        }

        rechargeViewModel.buyEvent.observe(this) { flowParams ->
            launchBillingFlow(flowParams)
        }
        //获取商品列表
        GoogleGoodsUtils.getGoogleGoodsList {
            // Only goods with a non-empty googlepid are sent to the SKU query, but the adapter
            // receives the full ordergoods list.
            val googlepids = it.ordergoods.filter {
                it.googlepid.isNotEmpty()
            }.map { it.googlepid }.toMutableList<String>()
            ApplicationContext.billingClientLifecycle.querySkuDetails(googlepids)
            rechargeAdapter?.submitList(it.ordergoods)
            (activity as? ShowInterface)?.setSubscriptionGoods(it.subscriptiongoods)
        }
        //创建商品订单
        rechargeViewModel.order.observe(this) { result ->
            when (result) {
                is ResultState.Success -> {
                    outTradeNo = result.data?.data?.out_trade_no.toString()
                    val googleBean = rechargeAdapter?.getItem(selectedPosition) as? RechargeBean
                    //获取选中的商品，调用购买接口
                    googleBean?.googlepid?.let { rechargeViewModel.buy(it) }
                }

                is ResultState.Error -> {
                    // Order errors are shown only when the network is down; other errors pass
                    // silently.
                    if (!NetWorkUtils.isNetworkConnected(activity)) {
                        AppToast.show(activity, getString(R.string.network_error))

                    }
                }

                is ResultState.Loading -> {

                }
            }
        }
        rechargeViewModel.notifyGoogle.observe(this, Observer { result ->
            MyLogUtils.test("recharge:LpurchaseUpdateEvent")
            when (result) {
                is ResultState.Success -> {
                    val data = result.data
                    // The server code "0" counts as failure and shows the server message; any
                    // other code, for example "1", takes the success path.
                    if (data?.code == "0") {
                        AppToast.show(
                            activity, data?.msg ?: getString(R.string.recharge_error)
                        )
                    } else {
                        //消耗商品
                        pendingPurchase?.let {
                            // The purchase is consumed only after the server has accepted it, so
                            // an unconfirmed purchase is not consumed here.
                            ApplicationContext.billingClientLifecycle.consumeAsync(it)
                        }
                        AppToast.show(activity, getString(R.string.cois_success))
                        // 充值成功后更新用户余额
                        val userInfo = UserPreferences.getUserInfo()
                        val googleBean = rechargeAdapter?.getItem(selectedPosition) as? RechargeBean
                        val addedCoins = googleBean?.coinnum?.toInt() ?: 0
                        userInfo?.userinfo?.let {
                            //原来的钱，增加获取到的
                            it.money =
                                ((userInfo.userinfo?.money?.toDouble()
                                    ?: 0.0).plus(addedCoins)
                                    .toString())
                        }
                        // The cached user info is updated first so that the notice below and the
                        // later profileRsLD success both read the new balance from preferences.
                        UserPreferences.updateUserInfo(userInfo)
                        //充值成功后更新显示的余额
                        showRechargeNotice(
                            String.format(
                                getString(R.string.str_mywallet_gold),
                                UserPreferences.getUserInfo()?.userinfo?.money?.toDouble()?.toInt()
                                    .toString()
                            )
                        )
                        //充值成功发送通知
                        EventPost.subjectGood(0)

                        //获取用户详情，更新用户余额，
                        profileViewModel.loadUserDetail()
                    }
                }

                is ResultState.Error -> {
                    AppToast.show(activity, getString(R.string.cois_error))
                }

                is ResultState.Loading -> {

                }
            }
        })

        // Once loadUserDetail succeeds, the notice is shown again from the stored balance.
        profileViewModel.profileRsLD.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    showRechargeNotice(
                        String.format(
                            getString(R.string.str_mywallet_gold),
                            UserPreferences.getUserInfo()?.userinfo?.money?.toDouble()?.toInt()
                                .toString()
                        )
                    )
                }

                is ResultState.Error -> {

                }

                is ResultState.Loading -> {

                }
            }
        }

        EventPointUtil.clickRecharge()
    }

    override fun initView() {
        binding.rvRecharge.layoutManager = LinearLayoutManager(activity)
        binding.rvRecharge.addItemDecoration(
            DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, 12.dp2px())
        )
        rechargeAdapter = RechargeAdapter()
        binding.rvRecharge.adapter = rechargeAdapter
        // A tap highlights the row and records its index for the pay button.
        rechargeAdapter?.setOnItemClickListener { adapter, view, position ->
            rechargeAdapter?.setChoose(position)
            selectedPosition = position
        }

        binding.rvPayType.layoutManager = LinearLayoutManager(activity)
        payTypeAdapter = PayTypeAdapter()
        binding.rvPayType.adapter = payTypeAdapter
        // Only one pay type exists, and it is preselected.
        payTypeAdapter?.submitList(arrayListOf("Pay"))
        payTypeAdapter?.setChoose(0)

        binding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // An empty product list makes the pay button do nothing.
                if (rechargeAdapter?.items?.size == 0) return
                EventPointUtil.payRecharge(
                    (rechargeAdapter?.items?.get(selectedPosition) as? RechargeBean)?.title ?: ""
                )
                rechargeViewModel.mRechargeBean = rechargeAdapter?.items?.get(selectedPosition) as? RechargeBean
                //获取充值档位
                val coinnum =
                    (rechargeAdapter?.items?.get(selectedPosition) as? RechargeBean)?.coinnum
                        ?: "0"
                // The outcome arrives through the order observer in initData, which then starts
                // the purchase.
                rechargeViewModel.payGoogle(coinnum)
            }
        })


    }

    //发起谷歌支付
    private fun launchBillingFlow(params: BillingFlowParams?) {
        // Null params are ignored without any message.
        if (params != null) {
            ApplicationContext.billingClientLifecycle.launchBillingFlow(
                requireActivity(), params
            )
        }
    }

    // 处理购买更新的回调
    private var pendingPurchase: Purchase? = null
    private fun handlePurchaseUpdate(purchases: List<Purchase>) {
        // Updates are ignored unless an order number is waiting. Only the first purchase in the
        // list is handled.
        if (purchases.isNotEmpty() && outTradeNo.length > 0) {
            MyLogUtils.test("recharge:LpurchaseUpdateEvent")
            pendingPurchase = purchases[0]
            // The purchase's originalJson is parsed into GPayResult so its orderId can be sent
            // along with the raw JSON and signature.
            val result = Gson().fromJson(
                purchases.first().originalJson,
                GPayResult::class.java
            )

            rechargeViewModel.getNotifyGoogle(
                outTradeNo,
                purchases.first().signature,
                purchases.first().originalJson,
                result, result.orderId
            )


            // The order number is cleared as soon as the report is sent, not when the reply comes
            // back. Any further update for the same order is therefore dropped.
            outTradeNo = ""
        }

    }

    /**
     * The notice reaches the host activity only if it implements ShowInterface; otherwise nothing
     * is shown.
     */
    private fun showRechargeNotice(notice: String) {

        (activity as? ShowInterface)?.setRechargeNotice(notice)

    }


}
