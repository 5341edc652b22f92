/*
 * Each request creates VideoPlayApi on the client RpcServerInit returns for isPlanB, then enqueues
 * the call from a viewModelScope coroutine on the IO dispatcher. Details reach the screen through
 * videoDetailRsLD, and the purchase check answers through the caller's block. The follow call
 * reports nothing back. A plan-B retry is the same method called again with isPlanB set to true,
 * so it runs as a fresh request with the same arguments.
 */
package com.evnora.module_videoinfo.viemodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralnetix.base.R
import com.ralnetix.base.bean.MediaEntry
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.paresException
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.MyResUtils
import com.ralnetix.base.utils.NetWorkUtils
import com.ralnetix.detail.net.VideoPlayApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Video info screen: the video's details and episodes, its follow state and the check before a
 * paid episode opens. A 403 answer is sent again on the plan-B client.
 */
class VideoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Every detail result lands here through loadSuccess or paresException, whether it came from
     * plan A or from its plan-B retry.
     */
    var videoDetailRsLD = MutableLiveData<ResultState<MediaEntry>>()

    /**
     * 查询视频详情
     */
    fun loadVideoDetail(videoDetailReq: VideoDetailReq, isPlanB: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
                .getVideoInfo(
                    videoDetailReq.page,
                    videoDetailReq.vid,
                    videoDetailReq.token,
                    videoDetailReq.uid,
                ).enqueue(object : Callback<MediaEntry> {
                    override fun onResponse(call: Call<MediaEntry>, response: Response<MediaEntry>) {
                        // A 2xx takes the body, and a 403 from plan A retries. Anything else
                        // becomes an error with no throwable, including a 403 from plan B, where
                        // isPlanB is already true.
                        if (response.isSuccessful) {
                            videoDetailRsLD.loadSuccess(response.body())
                        } else if (response.code() == 403 && !isPlanB) {
                            loadVideoDetail(videoDetailReq, true)
                        } else {
                            videoDetailRsLD.paresException(null)
                        }
                    }

                    override fun onFailure(call: Call<MediaEntry>, t: Throwable) {
                        videoDetailRsLD.paresException(t)
                    }
                })
        }
    }

    /**
     * 追剧/取消追剧
     */
    fun changeTrack(videoDetailReq: VideoDetailReq, isPlanB: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
                .getFollow(videoDetailReq.vid, videoDetailReq.mid, videoDetailReq.uid, videoDetailReq.token)
                .enqueue(object : Callback<NetResponse<Any>> {
                    override fun onResponse(call: Call<NetResponse<Any>>, response: Response<NetResponse<Any>>) {
                        // Only a 403 from plan A is acted on, by sending the follow request again
                        // on plan B. Other responses and all failures are dropped, so the caller
                        // learns nothing of the outcome.
                        if (response.code() == 403 && !isPlanB) {
                            changeTrack(videoDetailReq, true)
                        }
                    }

                    override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                    }
                })
        }
    }

    /**
     * 检查付费剧集能否播放：block 收到 true 时才可播放，服务端拒绝时提示其原因
     */
    fun toCheck(
        activity: Activity,
        mid: String?,
        pid: String?,
        isPlanB: Boolean = false,
        block: (ok: Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
                .doCheckCanBuy(
                    pid, mid,
                    UserPreferences.userInfo?.userinfo?.id.toString(),
                    UserPreferences.userInfo?.userinfo?.token ?: ""
                )
                .enqueue(object : Callback<NetResponse<Any>> {
                    override fun onResponse(call: Call<NetResponse<Any>>, response: Response<NetResponse<Any>>) {
                        if (response.isSuccessful) {
                            val data = response.body()
                            // The server marks a refused check with code "0": its msg, or the
                            // generic failure string when msg is null, is shown and block gets
                            // false. Any other code passes. So does a successful response with no
                            // body, since data?.code is then null.
                            if (data?.code == "0") {
                                AppToast.show(activity, data.msg ?: MyResUtils.getString(R.string.global_str_fail))
                                block(false)
                            } else {
                                block(true)
                            }
                        } else if (response.code() == 403) {
                            // A 403 repeats the check on the plan-B client with the same block, so
                            // the caller's answer comes from that retry.
                            toCheck(activity, mid, pid, true, block)
                        } else {
                            AppToast.show(activity, activity.getString(R.string.tobuy_error))
                            block(false)
                        }
                    }

                    override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                        // The network toast appears only when the device is offline, and other
                        // failures show nothing. Block gets false in every case.
                        if (!NetWorkUtils.isNetworkConnected(activity)) {
                            AppToast.show(activity, activity.getString(R.string.network_error))
                        }
                        block(false)
                    }
                })
        }
    }
}
