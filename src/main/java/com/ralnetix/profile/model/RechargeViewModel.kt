/*
 * Drives a Google Play recharge: buy turns a product id into billing flow parameters posted as a
 * one-shot event, payGoogle asks the server to create an order, and getNotifyGoogle reports a
 * finished purchase back to the server. Results reach observers only through the LiveData fields
 * order and notifyGoogle, while isGoogeServer reports a missing product. Both network methods
 * build a parameter map, start a coroutine on the IO dispatcher and enqueue an asynchronous
 * Retrofit call, so the caller never waits for the reply. A 403 reply makes either method call
 * itself again with isPlanB set to true, which changes the client that RpcServerInit.getClient
 * returns.
 */
package com.ralnetix.profile.model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.base.GPayResult
import com.ralnetix.base.base.OrderEntity
import com.ralnetix.base.billing.RechargeBean
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.ralnetix.profile.BuildConfig
import com.ralnetix.profile.net.ProfileApi
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.example.firebase.eventPoint.EventPointUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RechargeViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Read only after a successful notify, where its price feeds the purchase analytics event;
     * when it is null that event is skipped.
     */
    var mRechargeBean: RechargeBean? = null
    var order = MutableLiveData<ResultState<NetResponse<OrderEntity>>>()
    var notifyGoogle = MutableLiveData<ResultState<NetResponse<String>>>()

    /**
     * Set to false by buy when the requested product has no SkuDetails; nothing in this class sets
     * it to true.
     */
    var isGoogeServer = MutableLiveData<Boolean>()
    private var purchases = MutableLiveData<List<Purchase>>()
    /**
     * Replaced on every buy call by the billing lifecycle's shared map, so lookups use that map
     * rather than this initial empty holder.
     */
    private var skusWithDetails = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * Single-shot event that carries the built BillingFlowParams to an observer that can launch
     * the purchase flow.
     */
    val buyEvent = SingleLiveEvent<BillingFlowParams>()

    fun buy(sku: String) {
        skusWithDetails = ApplicationContext.billingClientLifecycle.skusWithSkuDetails
        // A product id missing from the map and a map whose value is still null both lead to the
        // failure branch.
        val skuDetails = skusWithDetails.value?.get(sku)
        if (skuDetails == null) {
            isGoogeServer.postValue(false)
            Log.e("Billing", "Could not find SkuDetails to make purchase.")
            return
        }
        buyEvent.postValue(
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build()
        )
    }

    /**
     * @param total 購買金額
     */
    fun payGoogle(total: String, ispermanent: String? = null, isPlanB: Boolean = false) {
        // With no stored user info the token is sent as an empty string instead of stopping the
        // request.
        val token = UserPreferences.getUserInfo()?.userinfo?.token ?: ""
        val kv = HashMap<String, Any>()
        kv["total"] = total
        kv["token"] = token
        kv["tdnum"] = "googleplay"
        kv["buytype"] = BaseApplication.getInstance().packageName
        // The key is added only for a non-empty value, so both null and "" leave ispermanent out
        // of the request.
        if (!ispermanent.isNullOrEmpty()) {
            kv["ispermanent"] = ispermanent
        }

        // enqueue hands the request to Retrofit's own executor, so this coroutine ends at once and
        // the callbacks below run later.
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
                .payGoogle(kv)
                .enqueue(object : Callback<NetResponse<OrderEntity>> {

                    override fun onFailure(call: Call<NetResponse<OrderEntity>>, t: Throwable) {
                        order.paresException(t)
                    }

                    override fun onResponse(
                        call: Call<NetResponse<OrderEntity>>,
                        netResponse: Response<NetResponse<OrderEntity>>
                    ) {
                        // isSuccessful covers codes 200 to 299; a successful reply with an empty
                        // body still passes null to loadSuccess.
                        if (netResponse.isSuccessful) {
                            val response = netResponse.body()
                            order.loadSuccess(response)
                        } else if (netResponse.code() == 403) {
                            // Repeats the same order request with identical parameters, now with
                            // isPlanB set to true.
                            payGoogle(total, ispermanent, isPlanB = true)
                        } else {
                            order.paresException(null)
                        }

                    }

                })

        }
    }

    /**
     * 購買初始化完成後通知服務器
     * @param productId 商品Id
     * @param purchaseData 购买数据
     * @param signature 签名
     */
    fun getNotifyGoogle(
        productId: String,
        signature: String,
        purchaseData: String,
        data: GPayResult,
        platform: String,
        isPlanB: Boolean = false
    ) {
        val kv = HashMap<String, Any>()
        // The orderId key is filled from data.productId, while the productId key below takes the
        // method parameter.
        kv["orderId"] = data.productId
        kv["purchaseToken"] = data.purchaseToken
        kv["productId"] = productId
        kv["purchaseData"] = purchaseData
        kv["signature"] = signature
        kv["platform_trade_no"] = platform
        viewModelScope.launch(Dispatchers.IO) {
            // When BuildConfig.ONLINE is true the release notify endpoint is called; otherwise
            // notifyGoogle is called with the same map.
            val call = if (BuildConfig.ONLINE) {
                RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java)
                    .notifyGoogleRelease(kv)
            } else {
                RpcServerInit.getClient(isPlanB).create(ProfileApi::class.java).notifyGoogle(kv)
            }
            call.enqueue(object : Callback<NetResponse<String>> {

                override fun onFailure(call: Call<NetResponse<String>>, t: Throwable) {
                    notifyGoogle.paresException(t)
                }

                override fun onResponse(
                    call: Call<NetResponse<String>>,
                    netResponse: Response<NetResponse<String>>
                ) {
                    // A successful status with a null body fails this check, so unless the code is
                    // 403 it ends in paresException(null).
                    if (netResponse.isSuccessful && netResponse.body() != null) {
                        EventPointUtil.rechargePay()
                        mRechargeBean?.let {
                            EventPointUtil.inAppPurchase(
                                it.price.replace("\$", "").toDouble(),
                                "recharge",
                                data.productId
                            )
                        }
                        val response = netResponse.body()
                        notifyGoogle.loadSuccess(response)
                    } else if (netResponse.code() == 403) {
                        // Sends the same purchase report again, now with isPlanB set to true.
                        getNotifyGoogle(productId, signature, purchaseData, data, platform, isPlanB = true)
                    } else {
                        notifyGoogle.paresException(null)
                    }
                }

            })
        }
    }
}
