/*
 * Declares two Retrofit GET endpoints, videorecord and bfjl, both keyed by vid, mid and uid; only
 * videorecord also sends the token.
 */
package com.ralnetix.base.comment

import com.ralnetix.base.net.NetResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CommentApi {

    /**
     * Retrofit leaves out the vid parameter when it is null.
     */
    @GET("api/user/videorecord")
    fun getFollow(
        @Query("vid") vid: String?,
        @Query("mid") mid: String,
        @Query("uid") uid: String,
        @Query("token") token: String
    ): Call<NetResponse<Any>>

    @GET("api/video/bfjl")
    fun getPlayRecord(
        @Query("vid") vid: String?,
        @Query("mid") mid: String,
        @Query("uid") uid: String
    ): Call<NetResponse<Any>>
}
