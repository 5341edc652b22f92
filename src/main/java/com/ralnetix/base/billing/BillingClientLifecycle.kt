package com.ralnetix.base.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Keeps one Play Billing connection for the app while its observer (the main activity) lives.
 * Purchases the store reports are published on purchaseUpdateEvent; with no store nothing is
 * ever published, so nothing counts as paid.
 */
class BillingClientLifecycle private constructor(app: Application) :
    DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Purchases the store reported as bought, newest update only.
     */
    val purchaseUpdateEvent = MutableLiveData<List<Purchase>>()

    /**
     * Product details by product id, filled by querySkuDetails.
     */
    val skusWithSkuDetails = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * Built once for the singleton with the application. Play Billing needs the listener and
     * pending purchases enabled before it connects.
     */
    var billingClient: BillingClient? = BillingClient.newBuilder(app)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    override fun onCreate(owner: LifecycleOwner) {
        // Connects only when not yet ready; onBillingSetupFinished then queries the purchases the
        // store still holds.
        if (billingClient?.isReady == false) {
            billingClient?.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only a ready connection is ended. The singleton stays, so a later onCreate connects
        // again.
        if (billingClient?.isReady == true) {
            billingClient?.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d(TAG, "onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Purchases made while disconnected reach the app only through this query.
            checkPurchases()
        }
    }

    /**
     * No reconnect here; the next onCreate starts one, because isReady is then false.
     */
    override fun onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancellations and errors are only logged, and purchaseUpdateEvent keeps its last value.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            publishPurchased(purchases)
        } else {
            Log.d(TAG, "onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /**
     * Asks the store for the one-time products' details; answers land in skusWithSkuDetails.
     */
    fun querySkuDetails(skuList: List<String>) {
        val client = billingClient ?: return
        val params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(skuList)
            .build()
        client.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null list posts an empty map.
                skusWithSkuDetails.postValue(skuDetailsList.orEmpty().associateBy { it.sku })
            } else {
                Log.d(TAG, "querySkuDetails: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Opens the store's purchase screen; returns the store's response code.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val client = billingClient
        // When not connected, returns SERVICE_DISCONNECTED without opening the store, so callers
        // handle it like any failed response code.
        if (client == null || !client.isReady) {
            Log.d(TAG, "launchBillingFlow: billing client not ready")
            return BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
        }
        return client.launchBillingFlow(activity, params).responseCode
    }

    /**
     * Consumes a coin purchase so the same product can be bought again.
     */
    fun consumeAsync(purchase: Purchase) {
        // A purchase left unconsumed is returned again by checkPurchases and published again.
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.consumeAsync(params) { billingResult, _ ->
            Log.d(TAG, "consumeAsync: ${billingResult.responseCode} ${billingResult.debugMessage}")
        }
    }

    /**
     * Publishes one-time purchases the store still holds unconsumed (for example bought while the
     * app was closed), so they can be delivered.
     */
    fun checkPurchases() {
        val client = billingClient ?: return
        if (!client.isReady) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        client.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                publishPurchased(purchases)
            }
        }
    }

    private fun publishPurchased(purchases: List<Purchase>) {
        // Pending purchases are left out until they turn PURCHASED.
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // An empty result posts nothing, so observers never get an empty list.
        if (purchased.isNotEmpty()) {
            // postValue, because store callbacks can arrive off the main thread.
            purchaseUpdateEvent.postValue(purchased)
        }
    }

    companion object {
        private const val TAG = "BillingLifecycle"

        @Volatile
        private var instance: BillingClientLifecycle? = null

        fun getInstance(app: Application): BillingClientLifecycle =
            instance ?: synchronized(this) {
                instance ?: BillingClientLifecycle(app).also { instance = it }
            }
    }
}
