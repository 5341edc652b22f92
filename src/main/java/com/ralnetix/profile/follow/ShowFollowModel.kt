/*
 * View model for the follow list, built on BaseViewModel with HistoryModel results. Its
 * getNetworkCall override supplies the Retrofit call that fetches up to limitSize entries for the
 * uid captured at construction. doDeleteAll sends a delete-follow request from an IO coroutine and
 * reports the outcome to a callback, retrying once through the isPlanB client.
 */
package com.ralnetix.profile.follow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.profile.history.HistoryModel
import com.ralnetix.profile.net.HistoryApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowFollowModel(application: Application) :
    BaseViewModel<HistoryModel>(application) {

    private var uid: Int? = null

    init {
        // Read once, so later user changes are not seen; null when userInfo or its userinfo is
        // null.
        uid = UserPreferences.userInfo?.userinfo?.id
    }

    //一次性拉取数量
    private var limitSize = 50

    internal val searchDataLiveData = MutableLiveData<HistoryModel>()

    fun doDeleteAll(ids: String, isPlanB: Boolean = false, block: (Boolean) -> Unit) {
        // The IO coroutine only builds and enqueues the call, and enqueue runs the request
        // asynchronously.
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // A missing token is sent as an empty string and a missing id as 0.
            RpcServerInit.getClient(isPlanB).create(HistoryApiService::class.java).doDeleteFollow(
                UserPreferences.userInfo?.userinfo?.token ?: "",
                UserPreferences.userInfo?.userinfo?.id ?: 0, ids
            )?.enqueue(object : Callback<NetResponse<Any?>?> {
                // Transport or conversion failures report false straight away, without the isPlanB
                // retry.
                override fun onFailure(call: Call<NetResponse<Any?>?>, t: Throwable) {

                    block.invoke(false)
                }

                override fun onResponse(
                    call: Call<NetResponse<Any?>?>,
                    netResponse: Response<NetResponse<Any?>?>
                ) {
                    if (netResponse.isSuccessful) {
                        block.invoke(netResponse.isSuccessful)
                    } else if (isPlanB) {
                        block.invoke(false)
                    } else {
                        // A non-successful HTTP response is retried once through the isPlanB client,
                        // and block reports false if that attempt also fails.
                        doDeleteAll(ids, true, block)
                    }
                }

            })
        }
    }

    /**
     * isPlanB picks the client, and each call asks for limitSize (50) entries for uid, which may
     * be null.
     */
    override fun getNetworkCall(isPlanB: Boolean): Call<HistoryModel>? {
        return RpcServerInit.getClient(isPlanB).create(HistoryApiService::class.java)
            .getShowFollow(limitSize, uid)
    }

}
