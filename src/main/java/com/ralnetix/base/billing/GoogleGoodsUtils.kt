/*
 * Loads the Google goods list through the RPC client and keeps it in memory, and reports a
 * finished VIP purchase to the server. getGoogleGoodsList hands the cached data straight to its
 * callback when it has it. Otherwise it runs an async Retrofit request that fills the shared
 * googleGoodsData field before calling back. On a 403 status, both methods turn to the plan-B
 * client.
 */
package com.ralnetix.base.billing

import com.ralnetix.base.billing.net.GoogleGoodsApi
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GoogleGoodsUtils {
    /**
     * Null until a response body arrives; once set, getGoogleGoodsList makes no further requests.
     */
    var googleGoodsData: GooGoodsData? = null

    fun getGoogleGoodsList(isPlanB: Boolean = false, block: ((GooGoodsData) -> Unit)? = {}) {
        if (googleGoodsData != null) {
            // On a cache hit the callback runs at once, on the caller's thread.
            block?.invoke(googleGoodsData!!)
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val api = RpcServerInit.getClient(isPlanB).create(GoogleGoodsApi::class.java)
                api.googleGoods?.enqueue(object : Callback<GooGoodsData> {
                    override fun onResponse(call: Call<GooGoodsData>, response: Response<GooGoodsData>) {
                        if (response.isSuccessful) {
                            // A successful response with a null body writes null here, so the next
                            // call fetches again.
                            googleGoodsData = response.body()
                            if (googleGoodsData != null) {
                                block?.invoke(googleGoodsData!!)
                            }
                        } else {
                            // Only 403 repeats the fetch via plan-B, passing the same callback;
                            // other codes and onFailure never call it.
                            if (response.code() == 403) {
                                getGoogleGoodsList(isPlanB = true, block = block)
                            }
                        }
                    }

                    override fun onFailure(call: Call<GooGoodsData>?, t: Throwable) {

                    }
                })
            }
        }
    }

    fun notifyOpenVip(platform_trade_no: String?, orderId: String?, isPlanB: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            val api = RpcServerInit.getClient(isPlanB).create(GoogleGoodsApi::class.java)
            // A missing user gives a null uid, which toString sends as "null".
            val uid = UserPreferences.getUserInfo()?.userinfo?.id
            api.openVipNotify(platform_trade_no, orderId, uid.toString())?.enqueue(object: Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (!response.isSuccessful) {
                        if (response.code() == 403) {
                            // Starts a plan-B goods fetch with a no-op callback.
                            getGoogleGoodsList(isPlanB = true)
                        }
                    }
                }

                override fun onFailure(call: Call<Any>?, t: Throwable) {

                }
            })
        }
    }
}
