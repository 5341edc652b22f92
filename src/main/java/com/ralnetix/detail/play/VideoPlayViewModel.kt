/*
 * Loads recommendation data and video details through Retrofit clients from RpcServerInit. A call
 * that fails with HTTP 403 is retried once with the plan-B client. Video details flow into
 * videoDetailRsLD as loading, success or exception states, and the fetched entry is also stored in
 * VideoPlayingProvider. Recommendations are not kept here. They go straight to the caller's block.
 */
package com.ralnetix.detail.play

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralnetix.base.base.OrderEntity
import com.ralnetix.base.bean.MediaEntry
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.rpc.ResultState
import com.ralnetix.base.rpc.loadSuccess
import com.ralnetix.base.rpc.loading
import com.ralnetix.base.rpc.paresException
import com.ralnetix.detail.net.VideoPlayApi
import com.taldavik.module_videodialog.bean.RecommendData
import com.taldavik.module_videodialog.service.RecommendServerApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoPlayViewModel(application: Application) : AndroidViewModel(application) {

    var videoDetailRsLD = MutableLiveData<ResultState<MediaEntry>>()
    var notifyGoogle = MutableLiveData<ResultState<NetResponse<String>>>()
    var order = MutableLiveData<ResultState<NetResponse<OrderEntity>>>()

    /**
     * Set to false to stop loadVideoDetail from posting a loading state before the request.
     */
    var mIsShowLoading = true
    /**
     * 获取推荐页数据并填充
     */
    fun loadRecommendData(isPlanB : Boolean = false,block: List<RecommendData>.() -> Unit) {
        // The coroutine only builds the call and enqueues it. The response arrives later on
        // Retrofit's callback, outside this coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            val videoService =
                RpcServerInit.getClient(isPlanB).create(RecommendServerApi::class.java)
            val recommendData = videoService.getRecommendData()
            // If getRecommendData returns null, nothing is enqueued and block never runs.
            recommendData?.enqueue(object : Callback<NetResponse<List<RecommendData>>> {
                override fun onResponse(
                    call: Call<NetResponse<List<RecommendData>>>,
                    response: Response<NetResponse<List<RecommendData>>>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val data = body.data
                            if (data != null) {
                                // block runs only on a successful response whose body and data are
                                // both non-null. Other non-403 error codes are dropped silently.
                                data.block()
                            }
                        }
                    } else if (response.code() == 403 && !isPlanB){
                        // The isPlanB guard limits this to one retry. For example, 403 then 403
                        // stops after the second call.
                        loadRecommendData(true,block)
                    }
                }

                override fun onFailure(call: Call<NetResponse<List<RecommendData>>>, t: Throwable) {
                    // Network failures are only logged, so the caller's block is not invoked.
                    Log.e("netrespon",""+t.message)
                }
            })
        }
    }

    /**
     * 查询视频详情
     */
    fun loadVideoDetail(videoDetailReq: VideoDetailReq, isPlanB : Boolean = false) {
        // The retry call passes isPlanB = true, so a 403 retry does not post a second loading
        // state.
        if (!isPlanB && mIsShowLoading) {
            videoDetailRsLD.loading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            RpcServerInit.getClient(isPlanB).create(VideoPlayApi::class.java)
                .getVideoInfo(
                    videoDetailReq.page,
                    videoDetailReq.vid,
                    videoDetailReq.token,
                    videoDetailReq.uid,
                ).enqueue(object : Callback<MediaEntry> {
                override fun onResponse(
                    call: Call<MediaEntry>,
                    response: Response<MediaEntry>
                ) {
                    if (response.isSuccessful) {
                        val videoWrap = response.body()
                        if (videoWrap != null) {
                            // A null body leaves the previous mediaPlaying untouched, but
                            // loadSuccess is still posted with null.
                            VideoPlayingProvider.mediaPlaying = videoWrap
                        }
                        videoDetailRsLD.loadSuccess(videoWrap)
                    } else if (response.code() == 403 && !isPlanB) {
                        // Retries once on the plan-B client. A 403 on that retry falls to the
                        // exception branch.
                        loadVideoDetail(videoDetailReq,true)
                    } else {
                        //加载失败
                        videoDetailRsLD.paresException(null)
                    }
                }

                override fun onFailure(call: Call<MediaEntry>, t: Throwable) {
                    // Transport failures pass their throwable on, while HTTP errors above pass
                    // null.
                    videoDetailRsLD.paresException(t)
                }
            })
        }
    }
}
