/*
 * Keeps the app's subscription state in step with the Play billing client and exposes it as
 * LiveData. query() asks the shared billing client for subscription purchases. An empty result
 * clears the stored VIP flag and purchase; otherwise each purchase goes through handlePurchase.
 * Unacknowledged purchases are acknowledged first, and only an OK acknowledgement sets VIP state,
 * sends analytics events and notifies the server. Besides isVip, the code writes the global
 * UserPreferences.isvip and AppConfig.purchase, so they change together.
 */
package com.ralnetix.base.billing

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.example.firebase.eventPoint.EventPointUtil

import kotlinx.coroutines.launch

class VipViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The JVM getter is renamed because a property called isVip would otherwise get a getter
     * isVip() that clashes with the function below.
     */
    @get:JvmName("isVipLiveData") var isVip: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    fun isVip(): MutableLiveData<Boolean> = isVip
    /**
     * Posted true only after a fresh acknowledgement succeeds, never for a purchase that was
     * already acknowledged.
     */
    var openVip: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * When set, its price and googlepid go into the purchase event; for example "$4.99" is
     * reported as 4.99. When null, that event is skipped.
     */
    var mVipBean: VipBean? = null

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, leave all state untouched.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                // This listener runs later on a billing thread, so the LiveData values are set
                // with postValue.
                val ackPurchaseResult = AcknowledgePurchaseResponseListener { p0 ->
                    if (p0.responseCode == BillingClient.BillingResponseCode.OK) {
                        AppConfig.purchase = purchase
                        isVip.postValue(true)
                        mVipBean?.let {
                            EventPointUtil.inAppPurchase(
                                it.price.replace("$", "").toDouble(),
                                "subscription",
                                it.googlepid
                            )
                        }
                        EventPointUtil.subscribePay()
                        UserPreferences.isvip = 1
                        openVip.postValue(true)

                        val orderId = purchase.orderId
                        // Only the first product id of the purchase is sent to the server.
                        val productId: String = purchase.products[0].toString()
                        GoogleGoodsUtils.notifyOpenVip(
                            orderId,
                            productId
                        )
                    } else {
                        isVip.postValue(false)
                    }
                }
                val billingClient = ApplicationContext.billingClientLifecycle.billingClient
                // If the billing client is null, nothing is acknowledged and no state changes.
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, ackPurchaseResult)
            } else {
                UserPreferences.isvip = 1
                AppConfig.purchase = purchase
                isVip.postValue(true)
            }
        }
    }

    //查询是否续费
    fun query() {
        viewModelScope.launch {
            val billingClient = ApplicationContext.billingClientLifecycle.billingClient
            val queryPurchase = QueryPurchasesParams.newBuilder().setProductType(
                BillingClient.ProductType.SUBS
            ).build()
            // A response other than OK, or a null list, leaves the current VIP state as it is.
            billingClient?.queryPurchasesAsync(queryPurchase) { p0, p1 ->
                if (p0.responseCode == BillingClient.BillingResponseCode.OK && p1 != null) {
                    if (p1.isEmpty()) {
                        UserPreferences.isvip = 0
                        AppConfig.purchase = null
                        isVip.postValue(false)
                        return@queryPurchasesAsync
                    }

                    for (item in p1) {
                        handlePurchase(item)
                    }
                }
            }
        }
    }

}
