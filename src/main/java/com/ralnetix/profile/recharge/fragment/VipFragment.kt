/*
 * Shows the subscription plans and one payment type, and runs purchases through Google Play
 * Billing. Plans arrive from GoogleGoodsUtils into vipOpenAdapter. querySubscriptionDetails then
 * attaches ProductDetails and offer tokens, which startPurchaseFlow needs to launch a new or
 * replacing subscription. A plan whose extendkey is "isVip" takes a server-order path instead:
 * payGoogle, then the order observer stores outTradeNo and calls buy, buyEvent launches billing,
 * purchaseUpdateEvent notifies the server, and notifyGoogle consumes the purchase.
 * selectedPosition, outTradeNo, purchase and purchaseSucceeded carry state between these
 * callbacks, and notices go to the host activity when it implements ShowInterface.
 */
package com.ralnetix.profile.recharge.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.base.BaseViewBindingFragment
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.billing.VipBean
import com.ralnetix.base.billing.VipViewModel
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.event.EventPost
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.ry.decoration.DividerItemDecoration
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.ClickUtils
import com.ralnetix.base.utils.MyLogUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.TimeformatUtils
import com.ralnetix.base.utils.dp2px
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.FragmentVipBinding
import com.ralnetix.profile.model.RechargeViewModel
import com.ralnetix.profile.recharge.adapter.PayTypeAdapter
import com.ralnetix.profile.recharge.adapter.VipOpenAdapter
import com.ralnetix.profile.recharge.interfaces.ShowInterface
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProrationMode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.obvovan.framework.log.Log
import com.example.firebase.eventPoint.EventPointUtil
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipFragment : BaseViewBindingFragment<FragmentVipBinding>(FragmentVipBinding::inflate) {
    /**
     * Both adapters are created in initView; before that, every use goes through null-safe calls
     * and does nothing.
     */
    var vipOpenAdapter: VipOpenAdapter? = null
    var payTypeAdapter: PayTypeAdapter? = null
    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so mVipBean and the
     * LiveData live as long as the fragment does.
     */
    private val rechargeViewModel: RechargeViewModel by lazy {
        ViewModelProvider(this)[RechargeViewModel::class.java]
    }
    private val vipViewModel: VipViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }
    /**
     * Set only from a successful order response and cleared after the server is notified;
     * purchaseUpdateEvent ignores updates while it is empty, so purchases launched by
     * startPurchaseFlow are not forwarded from here.
     */
    private var outTradeNo = ""
    /**
     * The first purchase of the latest update; it is consumed once notifyGoogle reports success.
     */
    private var purchase: Purchase? = null
    /**
     * Set when isVip turns true or notifyGoogle succeeds; onDestroy reads it to post the purchase
     * event.
     */
    private var purchaseSucceeded: Boolean = false

    override fun initView() {
        // OR-ing adds the underline while keeping the paint flags the view already has.
        binding.tvAgreement.paintFlags = binding.tvAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.paintFlags = binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.tvAgreement.setClick {
            Router.toWebView(
                getString(R.string.str_user_agreement),
                "https://legal.example/user-agreement"
            )
        }
        binding.tvPrivacy.setClick {
            Router.toWebView(
                getString(R.string.str_privacy_policy),
                "https://legal.example/privacy-policy"
            )
        }
        binding.rvRecharge.run {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    RecyclerView.VERTICAL,
                    12.dp2px()
                )
            )
            vipOpenAdapter = VipOpenAdapter()
            adapter = vipOpenAdapter
            // The click updates both the adapter highlight and selectedPosition; every later read
            // of the chosen plan uses selectedPosition.
            vipOpenAdapter?.setOnItemClickListener { _, _, position ->
                vipOpenAdapter?.setChoose(position)
                selectedPosition = position
            }
        }
        binding.rvPayType.run {
            layoutManager = LinearLayoutManager(activity)
            payTypeAdapter = PayTypeAdapter(1)
            adapter = payTypeAdapter
            // The payment-type list holds one fixed entry, preselected at index 0.
            val data = arrayListOf<String>()
            data.add("Pay")
            payTypeAdapter?.submitList(data)
            payTypeAdapter?.setChoose(0)
        }

        binding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Returns only when the item list exists and is empty; when items is null, null ==
                // false is false, so execution continues.
                if (vipOpenAdapter?.items?.isNotEmpty() == false) return
                EventPointUtil.paySubscribe(vipOpenAdapter?.items?.get(selectedPosition)?.title ?: "")
                // Stored before branching, because the isVip observer treats a null mVipBean as no
                // plan having been tapped, and onResume reads its key.
                vipViewModel.mVipBean = vipOpenAdapter?.items?.get(selectedPosition)
                // Elvis binds tighter than ==, so a null key compares as "" and takes the
                // subscription path.
                if (vipViewModel.mVipBean?.extendkey ?: "" == "isVip") {
                    // The "isVip" plan starts a server order with the plan price, or "0.0" when
                    // the price is missing; the order observer continues the flow.
                    rechargeViewModel.payGoogle(vipViewModel.mVipBean?.price ?: "0.0", "1")
                } else {
                    startPurchaseFlow()
                }
            }
        })

        EventPointUtil.clickSubscribe()
    }


    /**
     * The trailing toast fires when getItem gives null or the plan has no productDetails yet,
     * which querySubscriptionDetails fills in; the other branches end in Unit, so they never reach
     * the toast.
     */
    private fun startPurchaseFlow() {
        vipOpenAdapter?.getItem(selectedPosition)?.let { vipBean ->
            vipBean.productDetails?.let { details ->
                if (AppConfig.purchase != null && vipViewModel.isVip.value != false) {
                    AppConfig.purchase?.let {
                        // Only a stored purchase with exactly one product is handled; with any
                        // other count, nothing happens and no toast is shown.
                        if (it.products.size == 1) {
                            if (it.products[0] == vipBean.googlepid) {
                                AppToast.show(activity, getString(R.string.already_purchase))
                            } else {
                                val productDetailsParamsList = listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(details)
                                        .setOfferToken(vipBean.offerToken)
                                        .build()
                                )
                                // The old purchase token with IMMEDIATE_AND_CHARGE_FULL_PRICE
                                // makes Play replace the current subscription at once and charge
                                // the new plan's full price.
                                val billingFlowParams = BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParamsList)
                                    .setSubscriptionUpdateParams(
                                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                            .setOldSkuPurchaseToken(it.purchaseToken)
                                            .setReplaceSkusProrationMode(ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                                            .build()
                                    )
                                    .build()
                                val result =
                                    ApplicationContext.billingClientLifecycle.billingClient?.launchBillingFlow(
                                        requireActivity(), billingFlowParams
                                    )
                                // OK only means the billing screen was launched; the outcome of
                                // the purchase arrives later through purchaseUpdateEvent.
                                if (result?.responseCode == BillingResponseCode.OK) {
                                    vipOpenAdapter?.setChoose(selectedPosition)
                                }
                            }
                        }
                    }
                } else {
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams
                            .newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(vipBean.offerToken)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    val result =
                        ApplicationContext.billingClientLifecycle.billingClient?.launchBillingFlow(
                            requireActivity(), billingFlowParams
                        )
                    if (result?.responseCode == BillingResponseCode.OK) {
                        vipOpenAdapter?.setChoose(selectedPosition)
                    }
                }
            }
        } ?: AppToast.show(activity, getString(R.string.google_error))

    }

    override fun initData(savedInstanceState: Bundle?) {

        // Only a true value gives feedback; false is ignored.
        vipViewModel.openVip.observe(this, Observer {
            if (it) {
                AppToast.show(activity, getString(com.ralnetix.base.R.string.vip_success))
            }
        })

        vipViewModel.isVip.observe(this, Observer {
            Log.e("vipFragment", "openVip:$it")
            if (it) {
                // Notices and setIsvip need a stored purchase; without one, only purchaseSucceeded
                // is set.
                AppConfig.purchase?.let { purchase ->
                    if (vipViewModel.mVipBean == null) {
                        // No plan tapped: isPermanent == 2 shows the permanent notice. Otherwise
                        // the purchase JSON is parsed, and its productId and purchaseTime are
                        // matched against the plan list to build a date notice.
                        if (UserPreferences.getUserInfo()?.userinfo?.isPermanent == 2) {//永久vip展示提示
                            showNotice(getString(R.string.permanentVip))
                        } else {
                            val tempGPayResult = Gson().fromJson(
                                purchase.originalJson, GPayResult::class.java
                            )
                            // No date notice is shown while the adapter has no list.
                            vipOpenAdapter?.items?.let { items ->
                                showNotice(
                                    getString(R.string.vip_time_one) + TimeformatUtils.getVipDate1(
                                        tempGPayResult.productId,
                                        items, tempGPayResult.purchaseTime
                                    )
                                )
                            }
                        }

                    } else {

                        // A tapped "isVip" plan shows the permanent notice. Otherwise a date
                        // notice appears only when isPermanent == 0, and any other value shows
                        // nothing.
                        if (vipOpenAdapter?.getItem(selectedPosition)?.extendkey ?: "" == "isVip") {//永久vip展示提示
                            showNotice(getString(R.string.permanentVip))
                        } else {
                            if (UserPreferences.getUserInfo()?.userinfo?.isPermanent == 0) {//非永久vip展示提示
                                val tempGPayResult = Gson().fromJson(
                                    purchase.originalJson, GPayResult::class.java
                                )
                                vipOpenAdapter?.items?.let { items ->
                                    showNotice(
                                        getString(R.string.vip_time_one) + TimeformatUtils.getVipDate1(
                                            tempGPayResult.productId,
                                            items, tempGPayResult.purchaseTime
                                        )
                                    )
                                }
                            }
                        }

                    }
                    UserPreferences.setIsvip(1)
                }
                purchaseSucceeded = true
            } else {
                // Not VIP: permanent users (isPermanent == 2) still get the permanent notice, and
                // all other users get the not-opened notice.
                if (UserPreferences.getUserInfo()?.userinfo?.isPermanent == 2) {//永久vip展示提示
                    showNotice(getString(R.string.permanentVip))
                } else {
                    showNotice(getString(R.string.str_vip_not_open))
                }
            }
        })

        // querySubscriptionDetails reads vipOpenAdapter.items, so it must run after submitList has
        // given the adapter the new plans.
        GoogleGoodsUtils.getGoogleGoodsList {
            vipViewModel.query()
            AppConfig.subscriptiongoods = it.subscriptiongoods
            vipOpenAdapter?.submitList(it.subscriptiongoods)
            val vipBeanIsVip =
                it.subscriptiongoods?.firstOrNull { vipBean -> vipBean.extendkey == "isVip" }
            // Queries the lone "isVip" plan separately from the subscription plans, because that
            // plan is bought through buy and buyEvent rather than startPurchaseFlow.
            ApplicationContext.billingClientLifecycle.querySkuDetails(arrayListOf(vipBeanIsVip?.googlepid.toString()))

            querySubscriptionDetails()
            (activity as? ShowInterface)?.setSubscriptionGoods(it.subscriptiongoods)
        }




        rechargeViewModel.order.observe(this, Observer {
            if (it is ResultState.Success) {
                // A missing code counts as "0", which is treated as failure; the server message is
                // shown, or a generic failure text when the message is missing.
                if ((it.data?.code ?: "0") == "0") {
                    AppToast.show(
                        activity,
                        it.data?.msg ?: MyResUtils.getString(com.ralnetix.base.R.string.global_str_fail)
                    )
                    return@Observer
                }
                // Saving the trade number is what lets purchaseUpdateEvent forward the coming
                // purchase; buy uses the googlepid of the plan at selectedPosition.
                outTradeNo = it.data?.data?.out_trade_no.toString()
                vipOpenAdapter?.getItem(selectedPosition)?.let { productDetail ->
                    rechargeViewModel.buy(productDetail.googlepid)
                }

            } else if (it is ResultState.Error) {
                // Only an error while offline is reported; other errors are silent.
                if (!NetWorkUtils.isNetworkConnected(activity)) {
                    AppToast.show(activity, getString(R.string.network_error))
                    return@Observer
                }
            }
        })
        rechargeViewModel.buyEvent.observe(this) { billingFlowParams ->
            billingFlowParams?.let {
                // The flow goes through billingClientLifecycle's own launchBillingFlow, unlike
                // startPurchaseFlow, which calls billingClient directly.
                ApplicationContext.billingClientLifecycle.launchBillingFlow(
                    requireActivity(),
                    billingFlowParams
                )
            }
        }

        ApplicationContext.billingClientLifecycle.purchaseUpdateEvent.observe(this) {
            if (it.isNotEmpty()) {
                // An update without a pending order number is dropped, and only the first purchase
                // in the list is used.
                if (outTradeNo.isEmpty()) return@observe
                MyLogUtils.test("vip:LpurchaseUpdateEvent")
                purchase = it[0]
                val gPayResult =
                    Gson().fromJson(it.first().originalJson, GPayResult::class.java)
                rechargeViewModel.getNotifyGoogle(
                    outTradeNo,
                    it.first().signature,
                    it.first().originalJson,
                    gPayResult,
                    gPayResult.orderId
                )
                // Clearing it stops a repeated emission from notifying the server twice. The main
                // dialog opened next is dismissed by the notifyGoogle observer.
                outTradeNo = ""
                (activity as? ShowInterface)?.showMainDialog(false)
            }
        }

        // The dialog is dismissed first, whatever state is emitted.
        rechargeViewModel.notifyGoogle.observe(this, Observer {
            (activity as? ShowInterface)?.dismissMainDialog()
            MyLogUtils.test("vip:notifyGoogle")
            if (it is ResultState.Success) {
                // Consumes the purchase saved in purchaseUpdateEvent; this observer skips the step
                // when that field is still null.
                purchase?.let { it1 ->
                    ApplicationContext.billingClientLifecycle.consumeAsync(
                        it1
                    )
                }
                // An "isVip" plan marks the stored user info with isPermanent = 2, so later checks
                // on this fragment show the permanent notice.
                if (vipOpenAdapter?.getItem(selectedPosition)?.extendkey ?: "" == "isVip") {//永久vip展示提示
                    UserPreferences.updateUserInfo(UserPreferences.getUserInfo()?.apply {
                        userinfo?.isPermanent = 2
                    })
                    showNotice(getString(R.string.permanentVip))
                } else {
                    // The date notice is built from AppConfig.purchase, not from the purchase that
                    // was just notified, and it is skipped when that is null.
                    if (UserPreferences.getUserInfo()?.userinfo?.isPermanent == 0) {//非永久vip展示提示
                        AppConfig.purchase?.let { currentPurchase ->
                            val tempGPayResult = Gson().fromJson(
                                currentPurchase.originalJson, GPayResult::class.java
                            )
                            vipOpenAdapter?.items?.let { items ->
                                showNotice(
                                    getString(R.string.vip_time_one) + TimeformatUtils.getVipDate1(
                                        tempGPayResult.productId,
                                        items, tempGPayResult.purchaseTime
                                    )
                                )
                            }
                        }
                    }
                }
                purchaseSucceeded = true
                AppToast.show(activity, getString(com.ralnetix.base.R.string.vip_success))
            } else if (it is ResultState.Error) {
                AppToast.show(activity, getString(R.string.vip_error))
            }
        })


    }

    /**
     * Does nothing when the host activity does not implement ShowInterface.
     */
    private fun showNotice(notice: String) {
        (activity as? ShowInterface)?.setVipNotice(notice)
    }

    override fun onDestroy() {
        if (purchaseSucceeded) {
            // Posted before super.onDestroy, once per fragment instance, if either success path
            // set the flag.
            EventPost.subjectGood(1)
        }
        super.onDestroy()
    }

    /**
     * Starts at 0, so tapping pay without choosing a plan uses the first plan.
     */
    private var selectedPosition: Int = 0

    override fun onResume() {
        super.onResume()
        // Re-queries VIP status on every resume unless the last tapped plan has the "isVip" key; a
        // null mVipBean also queries.
        if (vipViewModel.mVipBean?.extendkey ?: "" != "isVip")
            vipViewModel.query()
    }

    /**
     * 查询订阅商品的商品详情
     */
    private fun querySubscriptionDetails() {
        // One SUBS product per plan, built from the adapter items; with no items, the list stays
        // empty and no query is made.
        val product: ArrayList<Product> = ArrayList<Product>()
        vipOpenAdapter?.items?.let {
            for (vipBean in it) {
                product.add(
                    Product.newBuilder().setProductId(vipBean.googlepid)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                )
            }
        }
        if (product.isNotEmpty()) {
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
                product
            ).build()
            // billingResult is not inspected; the result is applied through lifecycleScope on
            // Dispatchers.Main, so adapter changes happen on the main thread while the fragment is
            // alive.
            ApplicationContext.billingClientLifecycle.billingClient?.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billingResult: BillingResult, productDetailsList: List<ProductDetails> ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // toMutableList copies only the list, so setting fields below also changes the
                    // same VipBean objects the adapter already holds.
                    val newList: MutableList<VipBean>? =
                        vipOpenAdapter?.items?.toMutableList()
                    for (productDetails in productDetailsList.iterator()) {
                        newList?.let {
                            for (vipBean in it) {
                                // Every plan whose googlepid equals the returned productId gets
                                // these details. For example, two plans sharing one id both get
                                // the same ProductDetails.
                                if (productDetails.productId == vipBean.googlepid) {
                                    vipBean.productDetails = productDetails
                                    productDetails.subscriptionOfferDetails?.let {
                                        // The token of the first subscription offer is used; later
                                        // offers of the product are ignored.
                                        vipBean.offerToken = it[0].offerToken
                                    }
                                }
                            }
                        }
                    }
                    // Resubmitting lets the adapter show the plans with details attached;
                    // startPurchaseFlow reads productDetails and offerToken from these beans.
                    vipOpenAdapter?.submitList(newList)
                }
            }
        }
    }


}
