/*
 * Retrofit GET returning the everyone-watch recommendation list wrapped in NetResponse.
 */
package com.taldavik.module_videodialog.service

import com.ralnetix.base.net.NetResponse
import com.taldavik.module_videodialog.bean.RecommendData
import retrofit2.Call
import retrofit2.http.GET

interface RecommendServerApi {
    @GET("api/video/everyonewatch")
    fun getRecommendData():Call<NetResponse<List<RecommendData>>>?
}
