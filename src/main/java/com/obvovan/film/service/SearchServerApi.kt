/*
 * Declares two Retrofit GET endpoints, resolved against the base URL of whichever client creates
 * the interface. getSearchPageData takes paging, three keyword forms and filter values. Kotlin
 * default arguments fill in whatever callers omit. The uid default is read from UserPreferences on
 * every call. Retrofit leaves out query parameters whose value is null, so a null typeid, lx or
 * uid is not sent at all.
 */
package com.obvovan.film.service

import com.ralnetix.base.preference.UserPreferences
import com.obvovan.film.bean.SearchHotResponseData
import com.obvovan.film.dto.SearchResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchServerApi {
    @GET(value = "api/video/lists_new")
    fun getSearchPageData(
        @Query("limit") limit: Int,
        @Query("keytext") keytext: String ? = "",
        @Query("simpkeytext") simpkeytext: String ? = "",
        @Query("complexkeytext") complexkeytext: String ? = "",
        @Query("offset") offset: Int = 0,
        @Query("typeid") type: Int? = null,
        @Query("lx") lx: Int? = null,
        @Query("category") category: String? = "0",  // 筛选
        @Query("time") sort: String? = "0",  // 排序
        @Query("videotypes") videotypes: String? = "1,5",
        @Query("uid") uid: Int? = UserPreferences.getUserInfo()?.userinfo?.id
    ): Call<SearchResponseData>?

    @GET(value = "api/video/searchpageinfo")
    fun getSearchHotData(
    ): Call<SearchHotResponseData>?
}
