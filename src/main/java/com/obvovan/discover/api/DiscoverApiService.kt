/*
 * Declares the Retrofit GET request for a page of discover videos. The returned Call does nothing
 * until the caller enqueues or executes it, and the body is parsed into a DiscoverResponseDto.
 */
package com.obvovan.discover.api

import com.ralnetix.base.preference.UserPreferences
import com.obvovan.discover.dto.DiscoverResponseDto
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so typeid and lx are sent only
     * when given. Default arguments are evaluated on each call, so uid reads the stored user at
     * call time, and it becomes the text "null" when no user info is stored.
     */
    @GET("api/video/lists_new")
    fun getDiscoverData(
        @Query("limit") limit: Int,
        @Query("keytext") keytext: String? = "",
        @Query("simpkeytext") simpkeytext: String? = "",
        @Query("complexkeytext") complexkeytext: String? = "",
        @Query("offset") offset: Int = 0,
        @Query("typeid") type: Int? = null,
        @Query("lx") lx: Int? = null,
        @Query("category") category: String? = "0",
        @Query("time") sort: String? = "0",
        @Query("videotypes") videotypes: String? = "1,5",
        @Query("uid") uid: String? = UserPreferences.userInfo?.userinfo?.id.toString(),
    ): Call<DiscoverResponseDto>
}
