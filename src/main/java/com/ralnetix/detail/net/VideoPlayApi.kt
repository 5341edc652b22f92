/*
 * Declares Retrofit GET endpoints for loading a video, buying it with coins, checking whether it
 * can be bought, reading its collection state, logging plays and full views, and Google payment
 * orders and notifications. Each method returns an unstarted Call, so the caller chooses execute
 * or enqueue and handles failure. All arguments travel in the query string, and Retrofit leaves
 * out any nullable query whose value is null. The Google calls take a map the caller builds, and
 * each entry becomes one query pair.
 */
package com.ralnetix.detail.net

import com.ralnetix.base.base.OrderEntity
import com.ralnetix.base.bean.MediaEntry
import com.ralnetix.base.net.NetResponse
import com.ralnetix.detail.bean.PaySuccessEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash resolve under the base URL's path, while the three paywx paths
 * start with a slash and replace that path: with a base path of v1/, api/video/videoinfo becomes
 * v1/api/video/videoinfo, but /api/paywx/paygoogle stays /api/paywx/paygoogle. In the purchase and
 * check calls, the Kotlin parameter vid is sent under the query key pid.
 */
interface VideoPlayApi {

    /**
     * 获取视频
     */
    @GET("api/video/videoinfo")
    fun getVideoInfo(
        @Query("page") page: Int,
        @Query("vid") vid: String,
        @Query("token") token: String,
        @Query("uid") uid: String
    ): Call<MediaEntry>

    /**
     * 通过星币购买
     */
    @GET("api/pay/videopay")
    fun getPayVideoByGold(
        @Query("lx") lx: String?,
        @Query("pid") vid: String?,
        @Query("uid") uid: String?,
        @Query("pricebuy") pricebuy: String?,
        @Query("namet") namet: String?,
        @Query("img") img: String?,
        @Query("priceq") priceq: String?,
        @Query("vippriceq") vippriceq: String?,
        @Query("sum") sum: String?,
        @Query("smid") smid: String?,
        @Query("buytype") buytype: String?,
        @Query("token") token: String
    ): Call<NetResponse<PaySuccessEntity>>

    /**
     * 检查是否可以购买视频
     */
    @GET("api/pay/checkvideo")
    fun doCheckCanBuy(
        @Query("pid") vid: String?, @Query("smid") smid: String?,
        @Query("uid") uid: String?,
        @Query("token") token: String
    ): Call<NetResponse<Any>>

    /**
     * 获取视频是否已经收藏
     */
    @GET("api/user/videorecord")
    fun getFollow(@Query("vid") vid: String?, @Query("mid") mid: String, @Query("uid") uid: String, @Query("token") token: String): Call<NetResponse<Any>>


    /**
     * 播放量
     */
    @GET("api/video/bfjl")
    fun getPlayRecord(@Query("vid") vid: String?, @Query("mid") mid: String, @Query("uid") uid: String): Call<NetResponse<Any>>

    /**
     * 是否观看完整
     */
    @GET("api/video/completeviewlog")
    fun doCompleteView(@Query("vid") vid: String?, @Query("mid") mid: String, @Query("uid") uid: String): Call<NetResponse<Any?>>


    /**谷歌通知地址----测试地址*/
    @GET("/api/paywx/notifygoogletest")
    fun notifyGoogle(@QueryMap map: MutableMap<String, Any>): Call<NetResponse<String?>>

    /**谷歌通知地址----线上地址*/
    @GET("/api/paywx/notifygoogle_4")
    fun notifyGoogleRelease(@QueryMap map: MutableMap<String, Any>): Call<NetResponse<String?>>

    /**谷歌支付下单*/
    @GET("/api/paywx/paygoogle")
    fun payGoogle(@QueryMap map: MutableMap<String, Any>): Call<NetResponse<OrderEntity>>

}
