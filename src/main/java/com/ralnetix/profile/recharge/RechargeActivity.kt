/*
 * Runs a recharge screen that shows the stored balance, a list of coin packages from the server
 * and one pay type, and drives a Google Play purchase for the chosen package. The server goods
 * callback fills the package list and queries Google for the packages' product ids. The pay button
 * hands the chosen package to RechargeViewModel. A successful order result stores outTradeNo and
 * starts buy, whose billing params launch the billing flow. The purchase update is reported to the
 * server only while outTradeNo is set, and a successful report consumes the purchase and adds the
 * coins to the local balance. chooseIndex, outTradeNo and purchase carry state between these
 * callbacks, so each step reads what an earlier one left behind.
 */
package com.ralnetix.profile.recharge

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetix.base.base.BaseViewBindingActivity
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.event.EventPost
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.router.Router
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.ClickUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityRechargeBinding
import com.ralnetix.profile.model.ProfileViewModel
import com.ralnetix.profile.model.RechargeViewModel
import com.ralnetix.profile.recharge.adapter.PayTypeAdapter
import com.ralnetix.profile.recharge.adapter.RechargeAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.Purchase
import com.example.firebase.eventPoint.EventPointUtil
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/user/recharge")
class RechargeActivity : BaseViewBindingActivity<ActivityRechargeBinding>(ActivityRechargeBinding::inflate) {

    /**
     * Views and adapters are set up before initData runs, so the observers and the goods callback
     * registered there always find the adapters in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply {
            transparentBar()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_SHOW_BAR)
        }.init()

        binding.includeTitle.findViewById<View>(com.ralnetix.base.R.id.ivBack).setClick { finish() }
        val tvTitle = binding.includeTitle.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle)
        val ivTitleRight = binding.includeTitle.findViewById<ImageView>(com.ralnetix.base.R.id.ivTitleRight)
        ivTitleRight.setImageResource(R.drawable.icon_belowmenu_settings)
        tvTitle.text = getString(R.string.title_recharge)
        ivTitleRight.visibility = View.VISIBLE
        ivTitleRight.setClick {
            Router.toMoneyDetail(0)
        }

        val money = UserPreferences.getUserInfo()?.userinfo?.money
        if (money.isNullOrEmpty()) {
            binding.tvMoney.text =
                String.format(getString(R.string.str_mywallet_gold), "0")
        } else {
            binding.tvMoney.text = String.format(
                getString(R.string.str_mywallet_gold),
                UserPreferences.getUserInfo()?.userinfo?.money?.toDouble()?.toInt() ?: 0
            )
        }

        binding.rvRecharge.layoutManager = LinearLayoutManager(this)
        rechargeAdapter = RechargeAdapter()
        binding.rvRecharge.adapter = rechargeAdapter
        // A tap updates the price label and the highlight, and sets chooseIndex, which the pay,
        // order and notify handlers read later.
        rechargeAdapter?.setOnItemClickListener { adapter, _, position ->
            binding.tvPayPrice.text = "$" + (adapter.getItem(position)?.price ?: "")
            rechargeAdapter?.setChoose(position)
            chooseIndex = position
        }

        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        payTypeAdapter = PayTypeAdapter()
        binding.rvPayType.adapter = payTypeAdapter
        // Only one pay type is offered, and it is preselected at position 0.
        val list = mutableListOf<String>()
        list.add("Pay")
        payTypeAdapter?.submitList(list)
        payTypeAdapter?.setChoose(0)

        binding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Nothing happens when the list is empty. Otherwise the package at chooseIndex is
                // kept on the view model and its coinnum is passed on, or "0" when it is missing.
                if (rechargeAdapter?.items?.size != 0) {
                    EventPointUtil.payRecharge(rechargeAdapter?.items?.get(chooseIndex)?.title ?: "")
                    //支付
                    rechargeViewModel.mRechargeBean = rechargeAdapter?.items?.get(chooseIndex)
                    rechargeViewModel.payGoogle(rechargeAdapter?.items?.get(chooseIndex)?.coinnum ?: "0")
                }
            }
        })
        initData()
    }

    var rechargeAdapter: RechargeAdapter? = null
    var payTypeAdapter: PayTypeAdapter? = null
    private var chooseIndex: Int = 0

    fun initData() {

        // 获取商品
        ApplicationContext.billingClientLifecycle.skusWithSkuDetails.observe(this) { skuDetailsMap ->
            rechargeAdapter?.items?.forEachIndexed { index, rechargeBean ->
                rechargeBean.apply {
                }
            }
        }

        //购买成功
        ApplicationContext.billingClientLifecycle.purchaseUpdateEvent.observe(this) { list ->
            if (list.isNotEmpty()) {
                // outTradeNo is set only by a successful order result and cleared right after
                // reporting, so an update with no pending order is ignored and one order is
                // reported once. Only the first purchase in the list is kept and sent.
                if (outTradeNo.isNotEmpty()) {
                    purchase = list[0]
                    // The purchase's originalJson is parsed into GPayResult, whose orderId is sent
                    // with the raw JSON and the signature.
                    val result = Gson().fromJson(list.first().originalJson, GPayResult::class.java)
                    rechargeViewModel.getNotifyGoogle(
                        outTradeNo,
                        list.first().signature,
                        list.first().originalJson,
                        result,
                        result.orderId
                    )
                    outTradeNo = ""
                }
            }
        }
        //是否支持google
        rechargeViewModel.isGoogeServer.observe(this) {
            AppToast.show(this, getString(R.string.google_error))
        }

        // Null billing params are skipped, so the flow starts only once buy has produced real
        // params.
        rechargeViewModel.buyEvent.observe(this) { billingFlowParams ->
            if (billingFlowParams != null) {
                ApplicationContext.billingClientLifecycle.launchBillingFlow(this, billingFlowParams)
            }
        }


        // Keeps only non-empty googlepid values for the Google query. The label shows the first
        // package's price to match the default chooseIndex of 0.
        GoogleGoodsUtils.getGoogleGoodsList {
            val mAllSkuList = arrayListOf<String>()
            // 自己的订单接口去请求自己服务器的商品列表
            it.ordergoods.forEach {
                if (it.googlepid.isNotEmpty()) {
                    mAllSkuList.add(it.googlepid)
                }
            }
            //谷歌商品列表
            ApplicationContext.billingClientLifecycle.querySkuDetails(mAllSkuList)

            //自己服务器返回的商品列表
            rechargeAdapter?.submitList(it.ordergoods)
            if (it.ordergoods.isNotEmpty()) {
                binding.tvPayPrice.text = "$" + it.ordergoods[0].price.orEmpty()
            }
        }


        //创建订单
        rechargeViewModel.order.observe(this) {
            if (it is ResultState.Success) {
                outTradeNo = it.data?.data?.out_trade_no.toString()
                // The product bought is whichever package is at chooseIndex now. A null item skips
                // the purchase.
                val bean = rechargeAdapter?.getItem(chooseIndex)
                if (bean != null) {
                    rechargeViewModel.buy(bean.googlepid)
                }
            } else if (it is ResultState.Error) {
                // The toast appears only when there is no network. Other order errors pass
                // silently.
                if (!NetWorkUtils.isNetworkConnected(this)) {
                    AppToast.show(this, getString(R.string.network_error))
                }
            }
        }

        //告知服务器google充值信息
        rechargeViewModel.notifyGoogle.observe(this) {
            if (it is ResultState.Success) {
                // A response code of "0" is treated as a failed recharge and shows the server's
                // msg, or the fallback text when msg is null.
                if (it.data?.code == "0") {
                    //充值失败
                    AppToast.show(this, it.data?.msg ?: getString(R.string.recharge_error))
                } else {
                    // 消耗掉商品
                    purchase?.apply {
                        ApplicationContext.billingClientLifecycle.consumeAsync(this)
                    }
                    AppToast.show(this, getString(R.string.cois_success))
                    val userInfo = UserPreferences.getUserInfo()
                    // The coins are added locally, for example a balance of "100.0" plus a coinnum
                    // of "50" is stored as "150.0" and shown as 150. A coinnum that isn't an
                    // integer throws from toInt.
                    val diamonds = (rechargeAdapter?.getItem(chooseIndex)?.coinnum ?: "0").toInt()
                    userInfo?.userinfo?.money = (userInfo?.userinfo?.money ?: "0").toDouble()
                        .plus(diamonds)
                        .toString()
                    UserPreferences.updateUserInfo(userInfo)
                    binding.tvMoney.text =
                        String.format(
                            getString(R.string.str_mywallet_gold),
                            UserPreferences.getUserInfo()?.userinfo?.money?.toDouble()?.toInt().toString()
                        )
                    EventPost.subjectGood(0)
                    // The profile is reloaded, and the profileRsLD observer below redraws the
                    // balance.
                    profileViewModel.loadUserDetail()
                }
            } else if (it is ResultState.Error) {
                AppToast.show(this, getString(R.string.cois_error))
            }
        }

        // On success the balance is redrawn from the stored user info rather than from the
        // response itself.
        profileViewModel.profileRsLD.observe(this) {
            if (it is ResultState.Success) {
                binding.tvMoney.text =
                    String.format(
                        getString(R.string.str_mywallet_gold),
                        UserPreferences.getUserInfo()?.userinfo?.money?.toDouble()?.toInt().toString()
                    )
            }
        }

        // The recharge click event is logged each time initData runs.
        EventPointUtil.clickRecharge()
    }


    /**
     * Holds the purchase last reported to the server, so it can be consumed once the notify result
     * succeeds.
     */
    private var purchase: Purchase? = null    //谷歌

    private val profileViewModel by lazy { ViewModelProvider(this).get(ProfileViewModel::class.java) }

    /**
     * Created lazily on first use. ViewModelProvider ties it to this activity, so it survives
     * configuration changes.
     */
    private val rechargeViewModel: RechargeViewModel by lazy {
        ViewModelProvider(this).get(RechargeViewModel::class.java)
    }
    /**
     * An empty string means no order is pending. It is set from the order result and cleared after
     * the purchase is reported.
     */
    private var outTradeNo = ""

}
