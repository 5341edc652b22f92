/*
 * Retrofit request for the home screen's config data.
 */
package com.obvovan.home.ui.main

import com.ralnetix.base.dto.HomeConfigData
import com.ralnetix.base.preference.UserPreferences
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApiService {
    @GET("api/video/indexdata_new")
    fun getHomeConfigData(@Query("uid") uid:String = UserPreferences.userInfo?.userinfo?.id.toString()): Call<HomeConfigData>?
}
