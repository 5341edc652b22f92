/*
 * Requests the user's history list and deletes history entries through the HistoryApiService of an
 * RpcServerInit client. getNetworkCall builds the list request from the user id read at
 * construction and a fixed limit of 100. Each delete method builds its call on an IO coroutine,
 * enqueues it, and reports the outcome to a Boolean callback. A non-successful HTTP response is
 * retried once with the alternate client (isPlanB true), while a transport failure is reported as
 * false right away.
 */
package com.ralnetix.profile.history

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.profile.net.HistoryApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryViewModel(application: Application) :
    BaseViewModel<HistoryModel>(application) {
    /**
     * Read once in init, so later login changes do not reach the list request; it can be null when
     * no user info is stored.
     */
    private var uid: Int? = 0
    private var limitSize = 100

    init {
        uid = UserPreferences.userInfo?.userinfo?.id
    }

    internal val historyLiveData = MutableLiveData<HistoryModel>()

    /**
     * A new service is created on every call, so isPlanB picks the client for this request alone.
     */
    override fun getNetworkCall(isPlanB: Boolean): Call<HistoryModel>? {
        return RpcServerInit.getClient(isPlanB).create(
            HistoryApiService::class.java
        ).getHistory(limit = limitSize, uid = uid)
    }

    fun doDeleteAll(isPlanB: Boolean = false, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyApiService =
                RpcServerInit.getClient(isPlanB).create(HistoryApiService::class.java)
            // Unlike uid, the id is read when the delete runs, and 0 is sent when no user is
            // stored.
            val call = historyApiService.doDeleteAll(UserPreferences.userInfo?.userinfo?.id ?: 0)
            call?.enqueue(object : Callback<NetResponse<Any?>?> {
                override fun onFailure(call: Call<NetResponse<Any?>?>, t: Throwable) {
                    block.invoke(false)
                }

                override fun onResponse(
                    call: Call<NetResponse<Any?>?>,
                    netResponse: Response<NetResponse<Any?>?>
                ) {
                    // Only the HTTP status is checked and the NetResponse body is not inspected,
                    // so block receives true here.
                    if (netResponse.isSuccessful) {
                        block.invoke(netResponse.isSuccessful)
                    } else if (!isPlanB) {
                        // The retry passes isPlanB true, so a second non-successful response ends
                        // in the last branch instead of repeating.
                        doDeleteAll(true, block)
                    } else {
                        block.invoke(false)
                    }
                }
            })
        }
    }

    /**
     * 根据ids删除历史数据
     * @param ids 传空会删除所有
     */
    fun doDeleteHistory(isPlanB: Boolean = false, ids: String?, block: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val historyApiService =
                RpcServerInit.getClient(isPlanB).create(HistoryApiService::class.java)
            val call =
                if (TextUtils.isEmpty(ids)) {
                    historyApiService.doDeleteAll(UserPreferences.userInfo?.userinfo?.id ?: 0)
                } else {
                    historyApiService.doDeleteHistory(
                        ids!!,
                        UserPreferences.userInfo?.userinfo?.id ?: 0
                    )
                }
            historyApiService.doDeleteAll(UserPreferences.userInfo?.userinfo?.id ?: 0)
            call?.enqueue(object : Callback<NetResponse<Any?>?> {
                override fun onFailure(call: Call<NetResponse<Any?>?>, t: Throwable) {
                    block.invoke(false)
                }

                override fun onResponse(
                    call: Call<NetResponse<Any?>?>,
                    netResponse: Response<NetResponse<Any?>?>
                ) {
                    if (netResponse.isSuccessful) {
                        block.invoke(netResponse.isSuccessful)
                    } else if (!isPlanB) {
                        // The same ids are passed again, so the retry sends the same kind of
                        // request.
                        doDeleteHistory(true, ids, block)
                    } else {
                        block.invoke(false)
                    }
                }

            })
        }
    }
}
