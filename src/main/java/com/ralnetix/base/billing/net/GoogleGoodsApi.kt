/*
 * Declares the Retrofit GET endpoints for telling the server a VIP purchase happened, fetching the
 * goods list, logging in with a map of query parameters and calling openmessage. Each method
 * returns a Call that the caller must enqueue or execute.
 */
package com.ralnetix.base.billing.net

import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.billing.GooGoodsData
import com.ralnetix.base.net.NetResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Keeps the map value type free of wildcards so Retrofit can read the parameter types.
 */
@JvmSuppressWildcards
interface GoogleGoodsApi {

    /**
     * Paths with no leading slash resolve against the base URL's path, while those with a slash
     * resolve from the host root.
     */
    @GET("api/paywx/notifypayvip")
    fun openVipNotify(
        @Query("platform_trade_no") platform_trade_no: String?,
        @Query("orderId") orderId: String?,
        @Query("uid") uid: String
    ): Call<Any>?

    @get:GET("/api/goods/googlegoods")
    val googleGoods: Call<GooGoodsData>?

    @GET("/api/user/loginuuid")
    fun doLogin(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Call<NetResponse<UserInfoEntity>>

    @GET("api/user/openmessage")
    fun doOpenMsg(@Query("uid") uid: String): Call<NetResponse<Any?>>
}
