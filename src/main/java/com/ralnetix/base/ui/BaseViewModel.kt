/*
 * Base view model that runs a subclass-supplied Retrofit call asynchronously and publishes its
 * progress, result or failure through dataResponseLiveData for BaseFragment to observe. loadData
 * optionally marks the state as loading, enqueues getNetworkCall, and on a 403 retries once with
 * the plan-B call. Other HTTP errors and transport failures become error states, and those from
 * the home index endpoint are also reported through EventPointUtil.
 */
package com.ralnetix.base.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ralnetix.base.rpc.CoreApiException
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.loading
import com.ralnetix.base.rpc.paresException
import com.example.firebase.eventPoint.EventPointUtil

import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseViewModel<M : BaseModel>(application: Application?) : me.goldze.mvvmhabit.base.BaseViewModel<M>(application!!) {

    /**
     * Single stream for every load; each loadData call writes loading, success or error into it.
     */
    var dataResponseLiveData: MutableLiveData<ResultState<M>> = MutableLiveData()

    /**
     * The setter's JVM name is changed because it would otherwise clash with setShowLoading, which
     * compiles to the same signature.
     */
    @set:JvmName("putShowLoading") var isShowLoading = true
    fun setShowLoading(showLoading: Boolean) { isShowLoading = showLoading }

    fun loadData(isPlanB: Boolean = false, isLoadFirst: Boolean = false) {
        // When false no loading state is published, so an observing BaseFragment shows no dialog.
        if (isShowLoading) {
            dataResponseLiveData.loading()
        }
        // A null call from getNetworkCall skips the request, leaving any loading state already
        // published in place.
        getNetworkCall(isPlanB)?.enqueue(object : Callback<M> {
            override fun onResponse(call: Call<M>, response: Response<M>) {
                if (response.isSuccessful) {
                    val bean = response.body()
                    // A successful status with an empty body still goes through loadSuccess, with
                    // bean null.
                    dataResponseLiveData.loadSuccess(bean, isLoadFirst = isLoadFirst)
                } else {
                    when (response.code()) {
                        403 -> if (!isPlanB) {
                            // The flag is not restored afterwards, so later loadData calls on this
                            // instance also skip the loading state until setShowLoading(true).
                            isShowLoading = false
                            // A 403 retries once through the plan-B call; a 403 from plan B
                            // publishes an error state.
                            loadData(isPlanB = true, isLoadFirst = isLoadFirst)
                        } else {
                            dataResponseLiveData.paresException(
                                CoreApiException(response.code().toString(), "server error")
                            )
                        }
                        else -> {
                            val error =
                                CoreApiException(response.code().toString(), "server error")
                            dataResponseLiveData.paresException(error)
                            // Only URLs containing "api/video/indexdata" are reported to
                            // EventPointUtil, with the HTTP status message.
                            if (call.request().url().url()
                                    .toString()
                                    .contains("api/video/indexdata")
                            ) {
                                EventPointUtil.postHomeApi(response.message().toString())
                            }
                        }
                    }
                    // Logged for every unsuccessful status, including the 403 that triggers the
                    // retry.
                    KLog.e("request error" + response.code())
                }
            }

            override fun onFailure(call: Call<M>, t: Throwable) {
                dataResponseLiveData.paresException(t)
                // Matches the exact failure message text; any other wording shows no toast.
                if (t.message == "Chain validation failed") ToastUtils.showShort("請校準系統時間")
                if (call.request().url().url().toString().contains("api/video/indexdata")) {
                    // A null exception message is sent as the text "null" through toString().
                    EventPointUtil.postHomeApi(t.message.toString())
                }
                KLog.e("request failure: " + t.message)
            }

        })
    }

    /**
     * isPlanB is true only for the retry after a 403.
     */
    abstract fun getNetworkCall(isPlanB: Boolean = false): Call<M>?
}
