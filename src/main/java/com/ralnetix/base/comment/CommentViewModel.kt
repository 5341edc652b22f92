/*
 * Sends track toggles and play records to the server and tells local listeners about track
 * changes. changeTrack notifies MonitorUtils listeners right away, then calls videorecord. record
 * calls bfjl and posts a WatchChangeEvent on success. Both retry once through
 * RpcServerInit.getClient(true) when the server returns HTTP 403 and the call was not already on
 * that client. Network failures are ignored. The two postTrackChange overloads only notify
 * listeners and make no request.
 */
package com.ralnetix.base.comment

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.event.bean.WatchChangeEvent
import com.ralnetix.base.net.NetResponse
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.utils.MyLogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentViewModel(application: Application) : AndroidViewModel(application) {

    fun changeTrack(
        videoDetailReq: VideoDetailReq,
        isTrack: Boolean,
        isPlanB: Boolean = false
    ) {
        // Listeners are told before the request is sent, and nothing reverts this if the request
        // fails.
        val dto = TrackChangeDto()
        dto.id = videoDetailReq.vid
        dto.isTrack = isTrack
        MonitorUtils.updateTrackChangeListeners(dto)

        // enqueue is already asynchronous; the coroutine only moves the client and API setup off
        // the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {

            RpcServerInit.getClient(isPlanB)
                .create(CommentApi::class.java).getFollow(
                    videoDetailReq.vid,
                    videoDetailReq.mid,
                    videoDetailReq.uid,
                    videoDetailReq.token
                )
                .enqueue(object : Callback<NetResponse<Any>> {
                    override fun onResponse(
                        call: Call<NetResponse<Any>>,
                        response: Response<NetResponse<Any>>
                    ) {
                        if (!response.isSuccessful) {
                            // The retry passes isPlanB = true, so a second 403 stops there.
                            // Because the retry goes through changeTrack, listeners get the same
                            // id and isTrack a second time.
                            if (response.code() == 403 && !isPlanB) {
                                changeTrack(videoDetailReq, isTrack, true)
                            }
                        }
                    }

                    // Failures are dropped without a retry or any state change.
                    override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {
                    }
                })
        }
    }


    fun postTrackChange(id: String?, isTrack: Boolean) {
        // A null or empty id returns without notifying anyone, so the id!! below cannot throw.
        if (TextUtils.isEmpty(id)) {
            return
        }
        MyLogUtils.test("postId:$id  +  isTrack:$isTrack")
        val dto = TrackChangeDto()
        dto.id = id!!
        dto.isTrack = isTrack
        MonitorUtils.updateTrackChangeListeners(dto)
    }

    fun record(videoDetailReq: VideoDetailReq, isPlanB: Boolean = false) {
        // The same pattern as changeTrack, but no listeners are notified before the request.
        viewModelScope.launch(Dispatchers.IO) {

            RpcServerInit.getClient(isPlanB)
                .create(CommentApi::class.java).getPlayRecord(
                    videoDetailReq.vid,
                    videoDetailReq.mid,
                    videoDetailReq.uid
                )
                .enqueue(object : Callback<NetResponse<Any>> {
                    override fun onResponse(
                        call: Call<NetResponse<Any>>,
                        response: Response<NetResponse<Any>>
                    ) {
                        // Only the HTTP status is checked; the NetResponse body is not read before
                        // the event is posted.
                        if (response.isSuccessful) {
                            EventBus.getDefault().post(WatchChangeEvent())
                        } else {
                            // Retries once on the alternate client after a 403, the same way
                            // changeTrack does.
                            if (response.code() == 403 && !isPlanB) {
                                record(videoDetailReq, true)
                            }
                        }
                    }

                    override fun onFailure(call: Call<NetResponse<Any>>, t: Throwable) {

                    }
                })
        }
    }

    /**
     * Bulk form of the single-item postTrackChange, with no id checks and no request.
     */
    fun postTrackChange(trackListDto: List<TrackChangeDto>) {
        if (trackListDto.isEmpty()) {
            return
        }

        // Listeners receive a new mutable copy, so changes they make do not reach the caller's
        // list.
        MonitorUtils.updateTracksChangeListeners(trackListDto.toMutableList())
    }

}
