package com.ralnetix.detail.play

import android.util.Log
import com.ralnetix.base.event.bean.WatchChangeEvent
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.detail.bean.PaySuccessEntity
import com.ralnetix.detail.net.VideoPlayApi
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The requests VideoController sends for the playing video. Each one goes out on the chosen client
 * and is sent again on the plan-B client when the server answers 403.
 */

/**
 * Buys the episode with coins for auto-buy. A purchase the server accepts takes the price off the
 * cached balance and plays the episode through paySuccess; any refusal or failure goes to
 * autoPayFail, which opens the pay sheet.
 */
fun toBuyBlock(
    isPlanB: Boolean,
    lx: String?,
    pid: String?,
    uid: String?,
    pricebuy: String?,
    namet: String?,
    img: String,
    priceq: String?,
    vippriceq: String?,
    sum: String?,
    smid: String?,
    buytype: String?,
    token: String,
    controller: VideoController
) {
    // The client is chosen per call, so a plan-B retry goes to the fallback URL.
    RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
        .getPayVideoByGold(lx, pid, uid, pricebuy, namet, img, priceq, vippriceq, sum, smid, buytype, token)
        .enqueue(object : Callback<NetResponse<PaySuccessEntity>> {
            override fun onResponse(
                call: Call<NetResponse<PaySuccessEntity>>,
                response: Response<NetResponse<PaySuccessEntity>>
            ) {
                val body = response.body()
                // Any code other than "0" counts as bought, a missing code included.
                if (response.isSuccessful && body != null && body.code != "0") {
                    val userInfo = UserPreferences.userInfo
                    userInfo?.userinfo?.run {
                        // Adjusts the cached balance only, e.g. money "10" less pricebuy "3"
                        // becomes "7.0".
                        money = ((money?.toDouble() ?: 0.0) - (pricebuy?.toDouble() ?: 0.0)).toString()
                    }
                    UserPreferences.updateUserInfo(userInfo)
                    controller.paySuccess(body.data?.videourl)
                } else if (response.code() == 403) {
                    controller.toBuy(
                        lx, pid, uid, pricebuy, namet, img, priceq, vippriceq, sum, smid, buytype, token,
                        isPlanB = true
                    )
                } else {
                    // Covers HTTP errors and a "0" code. The message is "" when there is no body
                    // or msg.
                    controller.autoPayFail(body?.msg ?: "")
                }
            }

            // Transport failures show the shared network_error text.
            override fun onFailure(call: Call<NetResponse<PaySuccessEntity>>, t: Throwable) {
                controller.autoPayFail(
                    controller.context.getString(com.ralnetix.base.R.string.network_error)
                )
            }
        })
}

/**
 * Reports that the episode has been playing; the watch history then changes.
 */
fun recordBlock(isPlanB: Boolean, videoDetailReq: VideoDetailReq, controller: VideoController) {
    RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
        .getPlayRecord(videoDetailReq.vid, videoDetailReq.mid, videoDetailReq.uid)
        .enqueue(object : Callback<NetResponse<Any>> {
            override fun onResponse(call: Call<NetResponse<Any>>, response: Response<NetResponse<Any>>) {
                // Any HTTP success notifies history listeners, whatever the body's code.
                if (response.isSuccessful) {
                    EventBus.getDefault().post(WatchChangeEvent())
                } else if (response.code() == 403 && !isPlanB) {
                    controller.recordPlay(videoDetailReq, true)
                }
            }

            // Only logged; nothing reaches the user.
            override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                Log.e("Controller", "record:" + t.message)
            }
        })
}

/**
 * The follow result block used when the caller has nothing to do with it.
 */
fun followDefaultBlock(): ((status: Boolean) -> Unit)? = { status ->
    Log.e("Controller", "follow:$status")
}

/**
 * Sends the follow change; block gets true when the server took it.
 */
fun followBlock(
    isPlanB: Boolean,
    videoDetailReq: VideoDetailReq,
    block: ((status: Boolean) -> Unit)?,
    controller: VideoController
) {
    RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
        .getFollow(videoDetailReq.vid, videoDetailReq.mid, videoDetailReq.uid, videoDetailReq.token)
        .enqueue(object : Callback<NetResponse<Any>> {
            override fun onResponse(call: Call<NetResponse<Any>>, response: Response<NetResponse<Any>>) {
                if (response.isSuccessful) {
                    // A "0" code reports false. A missing body reports true.
                    block?.invoke(response.body()?.code != "0")
                } else if (response.code() == 403 && !isPlanB) {
                    // The retry keeps the same block, so it receives the plan-B result.
                    controller.follow(videoDetailReq, true, block)
                } else {
                    block?.invoke(false)
                }
            }

            override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                // Transport failure reports false without retrying.
                block?.invoke(false)
            }
        })
}

/**
 * Reports that the episode has been watched to the end (90 %).
 */
fun completeViewBlock(isPlanB: Boolean, videoDetailReq: VideoDetailReq, controller: VideoController) {
    RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
        .doCompleteView(videoDetailReq.vid, videoDetailReq.mid, videoDetailReq.uid)
        .enqueue(object : Callback<NetResponse<Any?>> {
            override fun onResponse(call: Call<NetResponse<Any?>>, response: Response<NetResponse<Any?>>) {
                // Only a 403 on plan A is acted on. Every other answer is ignored.
                if (!response.isSuccessful && response.code() == 403 && !isPlanB) {
                    controller.completeVIew(true)
                }
            }

            override fun onFailure(call: Call<NetResponse<Any?>>, t: Throwable) {
                Log.e("Controller", "completeView:" + t.message)
            }
        })
}
