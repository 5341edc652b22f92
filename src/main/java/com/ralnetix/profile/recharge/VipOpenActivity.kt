/*
 * Runs a subscription purchase screen: it loads subscription goods, attaches Google Play product
 * details to them, and lets the user pick one and pay. Tapping a row sets selectedPosition and the
 * shown price. The pay button takes one of two paths. Goods whose extendkey is "isVip" go through
 * rechargeViewModel.payGoogle. All others go straight to startPurchase, which opens a Play Billing
 * flow and replaces an existing plan when AppConfig.purchase holds one. On the server path, the
 * order result stores outTradeNo, buyEvent starts billing, and the purchase update is reported to
 * the server with that number. Observers and onDestroy share purchaseSucceeded.
 */
package com.ralnetix.profile.recharge

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnetix.base.base.BaseViewBindingActivity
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
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.ClickUtils
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.base.utils.TimeformatUtils
import com.ralnetix.base.utils.setClick
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.ActivityVipopenBinding
import com.ralnetix.profile.model.RechargeViewModel
import com.ralnetix.profile.recharge.adapter.PayTypeAdapter
import com.ralnetix.profile.recharge.adapter.VipOpenAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.example.firebase.eventPoint.EventPointUtil
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered under this router path so other screens can open it through Router without
 * referencing the class.
 */
@Route(path = "/user/vipOpen")
class VipOpenActivity : BaseViewBindingActivity<ActivityVipopenBinding>(ActivityVipopenBinding::inflate) {

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned across
     * configuration changes.
     */
    private val rechargeViewModel: RechargeViewModel by lazy {
        ViewModelProvider(this).get(RechargeViewModel::class.java)
    }

    private val vipViewModel: VipViewModel by lazy {
        ViewModelProvider(this).get(VipViewModel::class.java)
    }

    /**
     * Order number from a successful server order. The purchase observer forwards a purchase only
     * while this is non-empty, then clears it. Purchases from the direct startPurchase flow, made
     * with no pending order, are therefore not reported to the server.
     */
    private var outTradeNo = ""
    var vipOpenAdapter: VipOpenAdapter? = null
    var payTypeAdapter: PayTypeAdapter? = null

    /**
     * First purchase from the latest update, kept so a successful server notify can consume it.
     */
    private var purchase: Purchase? = null

    // 是否成功购买VIP
    private var purchaseSucceeded = false


    // 当前选中的vipbean
    private var selectedPosition = 0


    // 1.购买为新的订阅，如果之前没有订阅商品 2.更改订阅计划，检测到用户已有订阅在激活，新的购买会替代原来的计划.
    private fun startPurchase() {
        // selectedPosition starts at 0, so the first row is used until the user taps another. If
        // there is no item, or the item has no productDetails yet, both lets yield null and the
        // run block shows the google_error toast.
        val mSelectedItem = vipOpenAdapter?.getItem(selectedPosition) as VipBean?

        mSelectedItem?.let {

            val productDetails = it.productDetails

            productDetails?.let { details ->
                // 请客户求是否存在订阅
                val purchase = AppConfig.purchase
                // 存在订阅
                if (purchase != null && vipViewModel.isVip.value != false) {
                    AppConfig.purchase?.let {
                    // Acts only when the stored purchase holds exactly one product. If that
                    // product is the selected googlepid, the user gets the already-purchased
                    // toast; otherwise the flow below replaces the old plan.
                    if (it.products.size == 1) {
                        if(it.products[0] == mSelectedItem.googlepid){
                            AppToast.show(this,getString(R.string.already_purchase))
                        }else{
                            val productDetailsParamsList = listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details)
                                    .setOfferToken(mSelectedItem.offerToken)
                                    .build()
                            )
                            // The old purchase token ties the new flow to the existing
                            // subscription. IMMEDIATE_AND_CHARGE_FULL_PRICE makes Play switch
                            // plans at once and charge the full new price.
                            val billingFlowUpdateParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldSkuPurchaseToken(it.purchaseToken)
                                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                                        .build()
                                )
                                .build()
                            val billingResult =
                                ApplicationContext.billingClientLifecycle.billingClient?.launchBillingFlow(this, billingFlowUpdateParams)
                            // A null billingClient gives a null result, which counts as a failed
                            // launch. The row is marked chosen only when Play answers OK.
                            val successfullyLaunchedPurchaseFlow =
                                (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                            if (successfullyLaunchedPurchaseFlow) {
                                vipOpenAdapter?.setChoose(selectedPosition)
                            }
                        }

                    }

                }
                }else{// 不存在订阅

                    // New subscription: the selected product with its stored offer token, and no
                    // update parameters.
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(mSelectedItem.offerToken)
                            .build()
                    )

                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    val billingResult =
                        ApplicationContext.billingClientLifecycle.billingClient?.launchBillingFlow(this, billingFlowParams)
                 val successfullyLaunchedPurchaseFlow = (billingResult!=null && billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    if (successfullyLaunchedPurchaseFlow) {
                        vipOpenAdapter?.setChoose(selectedPosition)

                    } else {
                        Unit
                    }
                }

                // 所有价格 ProductDetails 都必须客户端加载完成才可以进行购买
                // 注意，仅限有productDetail的先支持


            }
        } ?: run {
            AppToast.show(this,getString(R.string.google_error))
        }

    }


    /**
     * Asks Play for SUBS details of every googlepid in the adapter and writes the answers back
     * onto the matching items. startPurchase needs those details before it can launch a flow.
     */
    private fun querySubscribe() {
        val productList = ArrayList<QueryProductDetailsParams.Product>()

        vipOpenAdapter?.items?.forEach {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.googlepid)
                .setProductType(BillingClient.ProductType.SUBS)
                .build())
        }

        // With no goods loaded, no query is sent and items keep a null productDetails.
        if(productList.isNotEmpty()){
            val params =
                QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            ApplicationContext.billingClientLifecycle.billingClient?.queryProductDetailsAsync(
                params,
            ) {
                    billingResult,
                    productDetailsList ->
                // Kết nối Google Play Store thành công
                lifecycleScope.launch(Dispatchers.Main) {
                    // toMutableList copies only the list. Fields set below land on the same
                    // VipBean objects the adapter already holds.
                    val mutableSubscriptionList = vipOpenAdapter?.items?.toMutableList()
                    for (productDetails in productDetailsList) {
                        if (mutableSubscriptionList != null) {
                            for (item in mutableSubscriptionList) {
                                if (productDetails.productId == item.googlepid) {
                                    item.productDetails = productDetails
                                    productDetails.subscriptionOfferDetails?.let {
                                        // Only the first offer's token is kept. A product with no
                                        // offer details keeps its previous offerToken.
                                        item.offerToken = it[0].offerToken
                                    }
                                }
                            }
                        }
                    }
                    // Submitting the copy gives the adapter a new list instance that carries the
                    // filled-in details.
                    vipOpenAdapter?.submitList(mutableSubscriptionList)
                }
            }
        }

    }

    // 判断是否成功订阅vip 成功后订单渠道 时间
    @SuppressLint("SetTextI18n")
    private fun initData(){
        // openVip true only shows the success toast; the text views are set by the isVip observer.
        vipViewModel.openVip.observe(this) {
            if(it){
                AppToast.show(this,getString(com.ralnetix.base.R.string.vip_success))
            }
        }
        // The true branch acts only when AppConfig.purchase exists. Before any pay tap mVipBean is
        // null, so the text depends only on isPermanent. After a tap, the selected item's
        // extendkey decides the text.
        vipViewModel.isVip.observe(this) {
            if(it){
                AppConfig.purchase?.let {purchase->
                    if(vipViewModel.mVipBean == null){
                        val isPermanentlyVip = UserPreferences.getUserInfo()?.userinfo?.isPermanent == 2
                        if(isPermanentlyVip){
                            binding.tvVip.text = getString(R.string.permanentVip)
                        }else{
                            // originalJson is parsed into GPayResult to get productId and
                            // purchaseTime, which getVipDate1 turns into the date text together
                            // with the goods list.
                            val googlePurchaseInfo = Gson().fromJson(purchase.originalJson, GPayResult::class.java)
                            vipOpenAdapter?.items?.let {
                                binding.tvVip.text = getString(R.string.vip_time_one)+ TimeformatUtils.getVipDate1(googlePurchaseInfo.productId,it,googlePurchaseInfo.purchaseTime)
                            }

                        }
                    }else{
                        val extendkey = (vipOpenAdapter?.getItem(selectedPosition) as VipBean?)?.extendkey ?: ""
                        if(extendkey == "isVip"){
                            binding.tvVip.text = getString(R.string.permanentVip)
                        }else{
                            val isPermanentlyVip = UserPreferences.getUserInfo()?.userinfo?.isPermanent == 0
                            if(isPermanentlyVip){
                                val googlePurchaseInfo = Gson().fromJson(purchase.originalJson, GPayResult::class.java)
                                vipOpenAdapter?.items?.let {
                                    binding.tvVip.text = getString(R.string.vip_time_one)+ TimeformatUtils.getVipDate1(googlePurchaseInfo.productId,it,googlePurchaseInfo.purchaseTime)
                                }

                            }
                        }

                    }
                    // Reached for any purchase while isVip is true, including one already present
                    // when the screen opens, so onDestroy will post its event.
                    purchaseSucceeded = true
                    UserPreferences.setIsvip(1)
                }

            }else{
                // Not VIP: the permanent text still wins when isPermanent is 2; otherwise the
                // not-opened text is shown.
                val isPermanentlyVip = UserPreferences.getUserInfo()?.userinfo?.isPermanent == 2
                if(isPermanentlyVip){
                    binding.tvVip.text = getString(R.string.permanentVip)
                }else{
                    binding.tvVip.text = getString(R.string.str_vip_not_open)
                }

            }
        }
        // Once goods arrive, the VIP state is queried, the goods are saved in AppConfig and shown,
        // and the first price is displayed with a "$" prefix. Only the first "isVip" good is sent
        // to querySkuDetails.
        GoogleGoodsUtils.getGoogleGoodsList { mGooGoodsData ->
            vipViewModel.query()
            AppConfig.subscriptiongoods = mGooGoodsData.subscriptiongoods
            vipOpenAdapter?.submitList(mGooGoodsData.subscriptiongoods)
            if(mGooGoodsData.subscriptiongoods.isNotEmpty()){
                binding.tvPayPrice.text = "$" + (mGooGoodsData.subscriptiongoods[0].price ?: "")
            }
            val skuList = ArrayList<String>()
            skuList.add((mGooGoodsData.subscriptiongoods.firstOrNull{it.extendkey == "isVip"})?.googlepid.toString())
            ApplicationContext.billingClientLifecycle.querySkuDetails(skuList)
            // querySubscribe reads product ids from the adapter's items, so it is called after the
            // list is submitted.
            querySubscribe()
        }
        rechargeViewModel.order.observe(this) { resultState ->
            if (resultState is ResultState.Success) {
                val entity = resultState.data
                // A null entity or a null code both become "0". Either way the failure toast shows
                // the server msg, or the generic fail text when msg is missing.
                val bl = entity?.code ?: "0"
                if (bl == "0") {
                    AppToast.show(this@VipOpenActivity,entity?.msg ?:
                        MyResUtils.getString(com.ralnetix.base.R.string.global_str_fail))
                } else {
                    // The order number is saved before buy starts billing, because the purchase
                    // observer drops updates while outTradeNo is empty.
                    outTradeNo = entity?.data?.out_trade_no.toString()
                    val mSelectedItem = vipOpenAdapter?.getItem(selectedPosition) as VipBean?
                    mSelectedItem?.let {
                        rechargeViewModel.buy(it.googlepid)
                    }


                }


            }else
            if(resultState is ResultState.Error){
                // Errors are shown only when there is no network; other errors pass silently.
                if (!NetWorkUtils.isNetworkConnected(this@VipOpenActivity)) {
                    AppToast.show(this,getString(R.string.network_error))
                }
            }
        }

        // Kết nối Google Play Store, bắt đầu mua hàng
        rechargeViewModel.buyEvent.observe(this@VipOpenActivity) {
            // A null event is ignored; a non-null one opens the Play billing flow from this
            // activity.
            if (it != null) {
                ApplicationContext.billingClientLifecycle.launchBillingFlow(this, it)
            }
        }

        // Nhận kết quả Google Pay
        ApplicationContext.billingClientLifecycle.purchaseUpdateEvent.observe(this@VipOpenActivity) {
            // Only the first purchase of the update is used. Clearing outTradeNo afterwards keeps
            // a repeated update from being reported a second time.
            if(it.isNotEmpty() && outTradeNo.isNotEmpty()){
                purchase = it[0]
                val gPayResult = Gson().fromJson(it.first().originalJson, GPayResult::class.java)
                rechargeViewModel.getNotifyGoogle(
                    outTradeNo,
                    it.first().signature,
                    it.first().originalJson,
                    gPayResult,
                    gPayResult.orderId
                )
                outTradeNo = ""

                // The dialog stays up until the notify observer below dismisses it.
                showDialog(false)
            }
        }

        // The dialog is dismissed for every result. On success, the kept purchase is consumed and
        // the VIP text is rebuilt.
        rechargeViewModel.notifyGoogle.observe(this) {  result->
            dismissDialog()
            if (result is ResultState.Success) {

                purchase?.let { ApplicationContext.billingClientLifecycle.consumeAsync(it) }

                val mSelectedItem = vipOpenAdapter?.getItem(selectedPosition) as VipBean?
                val extendkey = mSelectedItem?.extendkey ?: ""
                // Selected "isVip" goods set isPermanent to 2 in the stored user info and show the
                // permanent text. Other goods show an expiry date only when isPermanent is 0. That
                // date is computed from AppConfig.purchase, not from the purchase just notified.
                if(extendkey == "isVip") {
                    val userInfo = UserPreferences.getUserInfo()
                    userInfo?.userinfo?.isPermanent = 2
                    UserPreferences.updateUserInfo(userInfo)
                    binding.tvVip.text = getString(R.string.permanentVip)
                }else{
                    val isPermanentlyVip = UserPreferences.getUserInfo()?.userinfo?.isPermanent == 0
                    if(isPermanentlyVip){
                        AppConfig.purchase?.let {
                            val googlePurchaseInfo = Gson().fromJson(it.originalJson, GPayResult::class.java)
                            vipOpenAdapter?.items?.let { list->
                                binding.tvVip.text = getString(R.string.vip_time_one)+ TimeformatUtils.getVipDate1(googlePurchaseInfo.productId,list,googlePurchaseInfo.purchaseTime)
                            }

                        }
                    }
                }
                purchaseSucceeded = true
                AppToast.show(this,getString(com.ralnetix.base.R.string.vip_success))
            } else if (result is ResultState.Error) {
                // Any Error result shows the generic VIP failure toast; other states only dismiss
                // the dialog.
                AppToast.show(this,getString(R.string.vip_error))
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status and navigation bars transparent with dark icons so the layout draws
        // behind them.
        ImmersionBar.with(this, false)
            .transparentBar() //  透明状态栏，不写默认透明色
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true) // 导航栏图标深色字体
            .hideBar(BarHide.FLAG_SHOW_BAR) // 隐藏状态栏或导航栏或两者，不写默认不隐藏
            .init()
        binding.includeTitle.findViewById<View>(com.ralnetix.base.R.id.ivBack).setClick {
            finish()
        }
        val tvTitle = binding.includeTitle.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle)
        val ivTitleRight = binding.includeTitle.findViewById<ImageView>(com.ralnetix.base.R.id.ivTitleRight)
        ivTitleRight.setImageResource(R.drawable.icon_belowmenu_settings)
        tvTitle.text = getString(R.string.title_vip_open)
        ivTitleRight.visibility = View.VISIBLE
        ivTitleRight.setClick {
            // Opens the money detail screen with argument 1.
            Router.toMoneyDetail(1)
        }
        // The underline flag is ORed into the existing flags so the TextView's other paint
        // settings are kept.
        binding.tvAgreement.paintFlags = binding.tvAgreement.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvPrivacy.paintFlags = binding.tvPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvAgreement.setClick {
            Router.toWebView(getString(R.string.str_user_agreement),"https://legal.example/user-agreement")
        }
        binding.tvPrivacy.setClick {
            Router.toWebView(getString(R.string.str_privacy_policy),"https://legal.example/privacy-policy")
        }
        binding.rvRecharge.layoutManager = LinearLayoutManager(this)
        vipOpenAdapter = VipOpenAdapter()
        binding.rvRecharge.adapter = vipOpenAdapter
        // A tap shows the row's price, or "$" alone when the price is null, and highlights the
        // row. It also records selectedPosition, which every purchase step reads.
        vipOpenAdapter?.setOnItemClickListener { adapter, view, position ->
            binding.tvPayPrice.text = "$" + ((adapter.getItem(position) as VipBean?)?.price ?: "")
            vipOpenAdapter?.setChoose(position)
            selectedPosition = position
        }
        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        // Only one pay type exists, "Pay", and it is preselected.
        payTypeAdapter = PayTypeAdapter(1)
        binding.rvPayType.adapter = payTypeAdapter
        val list = ArrayList<String>()
        list.add("Pay")
        payTypeAdapter?.submitList(list)
        payTypeAdapter?.setChoose(0)
        // Debounced so a fast double tap does not start two orders or billing flows.
        binding.tvPay.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                // Runs when items is null or non-empty; an empty list does nothing. With null
                // items, mVipBean becomes null and extendkey becomes "", so startPurchase runs and
                // shows google_error.
                if(vipOpenAdapter?.items == null || vipOpenAdapter?.items?.isNotEmpty() == true){
                    val title = vipOpenAdapter?.items?.get(selectedPosition)?.title ?: ""
                    EventPointUtil.paySubscribe(title)
                    // Stored in the view model before branching, because the isVip observer and
                    // onResume read it.
                    vipViewModel.mVipBean = vipOpenAdapter?.items?.get(selectedPosition)
                    val extendkey = vipViewModel.mVipBean?.extendkey ?: ""
                    if(extendkey == "isVip"){
                        // 走后台支付选项
                        val price = vipViewModel.mVipBean?.price ?: "0.0"
                        // "isVip" goods hand their price to payGoogle, falling back to "0.0" when
                        // there is none.
                        rechargeViewModel.payGoogle(price, "1")
                    }else{
                        startPurchase()
                    }
                }


            }
        })

        // initData runs after the adapters are created, because its observers and the goods
        // callback use vipOpenAdapter.
        EventPointUtil.clickSubscribe()
        initData()
    }


    override fun onDestroy() {
        // purchaseSucceeded is set by either success path, and the event is posted before super
        // tears the activity down.
        if(purchaseSucceeded){
            EventPost.subjectGood(1)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A null mVipBean also differs from "isVip", so the VIP state is re-queried on every
        // resume until "isVip" goods are selected for payment.
        if(vipViewModel.mVipBean?.extendkey !="isVip"){
            vipViewModel.query()
        }
    }

}
