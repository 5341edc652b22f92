/*
 * Declares three Retrofit GET calls for welfare, gold exchange and lottery, each keyed by user id
 * and returning an unexecuted Call.
 */
package com.bratetec.module_welfare.net

import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.bratetec.module_welfare.bean.ChangeGoldBean
import com.bratetec.module_welfare.bean.LotteryBean
import com.bratetec.module_welfare.bean.WelfareBean

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WelfareApi {

    @GET("api/user/welfarecorelist")
    fun getWelfareInfo(
        @Query("uid") uid: String,
        @Query("subscribe") subscribe: String = if(UserPreferences.userIsVip){
            "1"
        } else {
            "0"
        }
    ): Call<WelfareBean>

    @GET("api/user/goldchange")
    fun doChangeGold(
        @Query("id") id: Int?,
        @Query("type") type: Int,
        @Query("uid") uid: String
    ): Call<NetResponse<ChangeGoldBean>>


    @GET("api/user/lottery")
    fun doLottery(@Query("uid") uid: String): Call<NetResponse<LotteryBean>>
}
