/*
 * Runs the welfare screen's three network calls, which are gold exchange, lottery and
 * welfare-detail loading, and publishes each outcome into its own LiveData as a ResultState. Each
 * call builds a WelfareApi client, enqueues the request and maps the result to loadSuccess or
 * paresException. An HTTP 403 from the primary client triggers one retry through the backup client
 * (isPlanB = true). The retry skips the loading state, so observers see a single loading phase
 * followed by one final result.
 */
package com.bratetec.module_welfare.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.loading
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.bratetec.module_welfare.bean.ChangeGoldBean
import com.bratetec.module_welfare.bean.LotteryBean
import com.bratetec.module_welfare.bean.WelfareBean
import com.bratetec.module_welfare.net.WelfareApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelfareViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Read once when the ViewModel is created, so a later login change is not picked up. Each
     * request sends userId.toString(), so a null id is sent as the text "null".
     */
    val userId: Int? = UserPreferences.getUserInfo()?.userinfo?.id
    /**
     * Unlike the other two fields, this holds the bare WelfareBean without a NetResponse wrapper,
     * matching getWelfareInfo's return type.
     */
    var welfareDetailRsLD: MutableLiveData<ResultState<WelfareBean>> = MutableLiveData()
    var changeGoldRsLD: MutableLiveData<ResultState<NetResponse<ChangeGoldBean>>> = MutableLiveData()
    var lotteryRsLD: MutableLiveData<ResultState<NetResponse<LotteryBean>>> = MutableLiveData()
    // 加载loading
    var mIsShowLoading = true

    /**
     * 兑换金币
     */
    fun doChangeGold(type: Int, id: Int?, gold: Int, isPlanB: Boolean = false) {
        // 备用线路重试时不再显示loading
        if (!isPlanB) {
            // Loading is set before the coroutine starts, so the first state observers see is
            // always loading, never a stale result.
            changeGoldRsLD.loading()
        }
        // The coroutine only builds the client and enqueues the call. The result arrives later
        // through the Callback, not from this block.
        viewModelScope.launch(Dispatchers.IO) {
            // 网络请求
            val client = RpcServerInit.getClient(isPlanB).create(WelfareApi::class.java)
            //构建网络请求接口
            client.doChangeGold(id, type, userId.toString()).enqueue(object :
                Callback<NetResponse<ChangeGoldBean>> {
                override fun onFailure(call: Call<NetResponse<ChangeGoldBean>>, t: Throwable) {
                    // Transport-level failures pass the Throwable along so paresException can
                    // classify the error.
                    changeGoldRsLD.paresException(t)
                }

                override fun onResponse(
                    call: Call<NetResponse<ChangeGoldBean>>,
                    response: Response<NetResponse<ChangeGoldBean>>,
                ) {
                    if (response.isSuccessful) {
                        val changeBean = response.body()
                        // The body's data is replaced with a bean built from the request
                        // arguments. For example, doChangeGold(1, 5, 100) always yields data =
                        // ChangeGoldBean(5, 1, 100), whatever the server sent. If the body is
                        // null, nothing is set and null is passed on.
                        val bean = ChangeGoldBean(id, type, gold)
                        changeBean?.data = bean
                        changeGoldRsLD.loadSuccess(changeBean)
                    } else if (response.code() == 403 && !isPlanB) {
                        // The retry uses isPlanB = true. A second 403 therefore falls to the else
                        // branch, which limits this to one retry.
                        doChangeGold(type, id, gold, true)
                    } else {
                        // Any other non-2xx code is reported with no Throwable attached.
                        changeGoldRsLD.paresException(null)
                    }
                }
            })
        }
    }

    /**
     * 抽奖
     */
    fun doLottery(isPlanB: Boolean = false) {
        // 备用线路重试时不再显示loading
        if (!isPlanB) {
            // Skipped on the backup retry, so the loading state is emitted only once per user
            // action.
            lotteryRsLD.loading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // 网络请求
            val client = RpcServerInit.getClient(isPlanB).create(WelfareApi::class.java)
            //构建网络请求接口
            client.doLottery(userId.toString()).enqueue(object : Callback<NetResponse<LotteryBean>> {
                override fun onFailure(call: Call<NetResponse<LotteryBean>>, t: Throwable) {
                    lotteryRsLD.paresException(t)
                }

                override fun onResponse(
                    call: Call<NetResponse<LotteryBean>>,
                    response: Response<NetResponse<LotteryBean>>,
                ) {
                    if (response.isSuccessful) {
                        val lotteryBean = response.body()
                        // The body is forwarded unchanged and may be null.
                        lotteryRsLD.loadSuccess(lotteryBean)
                    } else if (response.code() == 403 && !isPlanB) {
                        // This is a single backup attempt. A 403 on the backup client ends in
                        // paresException(null).
                        doLottery(true)
                    } else {
                        lotteryRsLD.paresException(null)
                    }
                }
            })
        }
    }

    /**
     * 加载可抽奖、签到信息
     */
    fun loadWelfareDetail(isPlanB: Boolean = false) {
        // 非备用线路且mIsShowLoading为true时才显示loading
        if (!isPlanB && mIsShowLoading) welfareDetailRsLD.loading()
        // Even when mIsShowLoading is false, the request still runs. Only the loading emission is
        // suppressed, which allows a silent refresh.
        viewModelScope.launch(Dispatchers.IO) {
            // 网络请求
            val client = RpcServerInit.getClient(isPlanB).create(WelfareApi::class.java)
            //构建网络请求接口
            client.getWelfareInfo(userId.toString()).enqueue(object : Callback<WelfareBean> {
                override fun onFailure(call: Call<WelfareBean>, t: Throwable) {
                    welfareDetailRsLD.paresException(t)
                }

                override fun onResponse(
                    call: Call<WelfareBean>,
                    response: Response<WelfareBean>,
                ) {
                    if (response.isSuccessful) {
                        val welfareBean = response.body()
                        welfareDetailRsLD.loadSuccess(welfareBean)
                    } else if (response.code() == 403 && !isPlanB) {
                        // When mIsShowLoading was true, the earlier loading state stays in place
                        // until the backup request finishes.
                        loadWelfareDetail(true)
                    } else {
                        welfareDetailRsLD.paresException(null)
                    }
                }
            })
        }
    }
}
