/*
 * Sends a gold-payment purchase request for a video and reports the outcome to an optional
 * callback. toBuy launches a coroutine on the IO dispatcher, builds a VideoPlayApi service from
 * RpcServerInit's client (the regular one, or the alternate one when isPlanB is true) and enqueues
 * the call. A successful HTTP response hands its body to block. An HTTP 403 re-enters toBuy with
 * isPlanB true and the same arguments. Other HTTP errors hand block null, and transport failures
 * hand it a NetResponse carrying only the exception message.
 */
package com.ralnetix.detail.pay

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.detail.bean.PaySuccessEntity
import com.ralnetix.detail.net.VideoPlayApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * token falls back to the stored user's token when none is passed. A null block means the
     * result is dropped, while the default block is an empty lambda.
     */
    fun toBuy(
        lx: String?,
        pid: String?,
        uid: String?,
        pricebuy: String?,
        namet: String?,
        img: String?,
        priceq: String?,
        vippriceq: String?,
        sum: String?,
        smid: String?,
        buytype: String?,
        token: String = UserPreferences.getUserInfo()?.userinfo?.token ?: "",
        isPlanB: Boolean = false,
        block: ((NetResponse<PaySuccessEntity>?) -> Unit)? = {}
    ) {
        Log.e(
            "payVideoByGold",
            "load:  $lx  $pid  $uid   $pricebuy   $namet   $img   $priceq   $vippriceq   $sum   $smid   $buytype  "
        )
        // enqueue is already asynchronous, so the launch only moves client and service creation
        // off the calling thread.
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java).getPayVideoByGold(
                lx,
                pid,
                uid,
                pricebuy,
                namet,
                img,
                priceq,
                vippriceq,
                sum,
                smid,
                buytype,
                token,
            ).enqueue(object : Callback<NetResponse<PaySuccessEntity>> {
                override fun onResponse(
                    call: Call<NetResponse<PaySuccessEntity>>,
                    response: Response<NetResponse<PaySuccessEntity>>
                ) {
                    // isSuccessful covers 2xx codes; the body can still be null and is passed to
                    // block as is.
                    if(response.isSuccessful){
                        val body = response.body()
                        Log.e("payVideoByGold", "onResponse: " + Gson().toJson(body))
                        block?.invoke(body)
                    } else if(response.code() == 403){
                        // Retry once through the fallback client
                        toBuy(lx, pid, uid, pricebuy, namet, img, priceq, vippriceq, sum, smid, buytype, token, true, block)
                    } else {
                        block?.invoke(null)
                    }
                }

                // This is reached on network or conversion errors. Callers can tell it apart from
                // an HTTP error, which passes null, because it passes a non-null response with msg
                // set.
                override fun onFailure(call: Call<NetResponse<PaySuccessEntity>>, t: Throwable) {
                    Log.e("payVideoByGold", "onFailure: ")
                    if (block != null) {
                        val netResponse = NetResponse<PaySuccessEntity>()
                        netResponse.msg = t.message
                        block.invoke(netResponse)
                    }
                }

            })
        }
    }
}
