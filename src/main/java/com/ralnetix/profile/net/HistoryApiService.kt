/*
 * Declares Retrofit GET endpoints for listing and deleting a user's video history and records.
 * Each returns a nullable Call that the caller must execute or enqueue. A null uid is left out of
 * the query, and ids are sent without URL-encoding, so a prepared list passes through unchanged.
 */
package com.ralnetix.profile.net

import com.ralnetix.base.net.NetResponse
import com.ralnetix.profile.history.HistoryModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HistoryApiService {

    /**
     * The limit argument has no default and must be given on every call.
     */
    @GET("api/video/videolog")
    fun getHistory(@Query("limit") limit: Int,@Query("uid") uid:Int? = null): Call<HistoryModel>?

    //历史记录
    @GET("api/video/recordlist")
    fun getShowFollow(
        @Query("limit") limit: Int,
        @Query("uid") uid:Int? = null
    ): Call<HistoryModel>?

    //历史记录
    @GET("api/video/clearvideolog")
    fun doDeleteHistory(@Query(value="ids",encoded=true) ids: String="",@Query("uid") uid:Int? = null): Call<NetResponse<Any?>?>?

    //历史记录
    @GET("api/user/delrecords")
    fun doDeleteFollow(
        @Query("token") token: String = "",
        @Query("uid") uid:Int? = null,
        @Query(value="ids",encoded=true) vid: String = "",
    ): Call<NetResponse<Any?>?>?

    //历史记录
    @GET("api/video/clearvideolog")
    fun doDeleteAll(@Query("uid") uid:Int? = null): Call<NetResponse<Any?>?>?

}
