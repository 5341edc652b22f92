/*
 * Declares Retrofit GET endpoints for the profile area: recharge details, login, creating Google
 * Play orders and reporting their payments, the Google goods list, gold and reward lookup, and the
 * permanent VIP check. Most methods take a caller-built query map instead of named parameters.
 * Payment reports go to one of two endpoints, a test one and a release one.
 */
package com.ralnetix.profile.net

import com.ralnetix.base.base.OrderEntity
import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.billing.GooGoodsData
import com.ralnetix.base.billing.PermanentBean
import com.ralnetix.base.net.NetResponse
import com.ralnetix.profile.gold.bean.UserGoldBean
import com.ralnetix.profile.recharge.bean.RechargeDetailBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * This annotation keeps wildcards out of the JVM signature for the map parameters, which Retrofit
 * refuses. Paths that start with a slash resolve from the host root, while the relative
 * checkwelfare path is appended to the base URL's path.
 */
@JvmSuppressWildcards
interface ProfileApi {

    //个人中心_充值明细
    @GET(value = "/api/user/usermoneyinfo")
    fun getRechargeDetail(@QueryMap map: Map<String, Any>): Call<NetResponse<List<RechargeDetailBean>>>

    //个人中心_登录
    @GET(value = "/api/user/loginuuid")
    fun doLogin(@QueryMap map: Map<String, Any>): Call<NetResponse<UserInfoEntity>>

    //个人中心-生成google订单
    @GET(value = "/api/paywx/paygoogle")
    fun payGoogle(@QueryMap map: Map<String, Any>): Call<NetResponse<OrderEntity>>

    //个人中心-上报google支付信息（测试服）
    @GET(value = "/api/paywx/notifygoogletest")
    fun notifyGoogle(@QueryMap map: Map<String, Any>): Call<NetResponse<String>>

    //个人中心-获取google商品列表
    @GET(value = "/api/goods/googlegoods")
    fun getGoogleGoods(): Call<GooGoodsData>?

    //个人中心-上报google支付信息
    @GET(value = "/api/paywx/notifygoogle_4")
    fun notifyGoogleRelease(@QueryMap map: Map<String, Any>): Call<NetResponse<String>>


    //个人中心-获取用户金币/推广奖励
    @GET(value = "api/user/checkwelfare")
    fun getUserGoldNumber(@Query(value = "uid") uid: String): Call<NetResponse<UserGoldBean>>

    //个人中心-查询用户是否永久VIP
    @GET("/api/user/querypermanentvip")
    fun checkPermanent(@QueryMap map: Map<String, Any>, @Query("is_array") uid:Int = 1): Call<NetResponse<PermanentBean>>

}
