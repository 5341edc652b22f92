/*
 * Checks that CommentViewModel.changeTrack follows and then unfollows a video on the test server,
 * and reports each change to MonitorUtils listeners. The test signs in through CommentRequestUtils
 * with a fixed uuid. It then picks the first hot video through the local Follows interface and
 * polls the server's follow list after each change.
 */
package com.ralnetix.base.comment

import com.google.gson.JsonObject
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.net.req.VideoDetailReq
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import testing.TestServer
import testing.idleUntil
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class CommentViewModelTest {
    /**
     * Both endpoints decode to raw JsonObject, so the test reads fields by name without app DTOs.
     */
    interface Follows {
        @GET("api/video/indexdata_new")
        fun home(): Call<JsonObject>

        @GET("api/video/recordlist")
        fun list(@Query("uid") uid: Int): Call<JsonObject>
    }

    @Test
    fun followToggleReachesListenersAndServer() {
        TestServer.start()
        AppConfig.uuid = "comment-test"
        val done = AtomicBoolean()
        CommentRequestUtils.getUserInfoData { done.set(true) }
        // getUserInfoData reports completion only through its callback; the AtomicBoolean carries
        // that across threads before userInfo is read.
        idleUntil { done.get() }
        val uid = UserPreferences.userInfo!!.userinfo!!.id
        val api = RpcServerInit.getClient(false).create(Follows::class.java)
        // The first hotdata entry's id, taken as a string, is later compared with each row's vid
        // string.
        val vid = api.home().execute().body()!!.getAsJsonArray("hotdata")[0].asJsonObject["id"].asString
        fun followed() = api.list(uid).execute().body()!!.getAsJsonArray("rows").any { it.asJsonObject["vid"].asString == vid }

        val heard = mutableListOf<Pair<String, Boolean>>()
        val listener = object : MonitorUtils.UserTrackChange {
            override fun attentionTrack(trackDot: TrackChangeDto) {
                heard += trackDot.id to trackDot.isTrack
            }

            override fun attentionTracks(tracks: MutableList<TrackChangeDto>) {
            }
        }
        // The listener is registered before the first change so that both notifications reach it.
        MonitorUtils.addAttentionChangeListener(listener)
        val viewModel = CommentViewModel(RuntimeEnvironment.getApplication())
        val req = VideoDetailReq().apply { this.vid = vid }

        viewModel.changeTrack(req, true)
        // Waiting until the server shows the follow keeps the follow and unfollow requests in
        // order.
        idleUntil { followed() }
        viewModel.changeTrack(req, false)
        idleUntil { !followed() }
        // Exactly one notification per change, in call order: true first, then false, both for the
        // same vid.
        assertEquals(listOf(vid to true, vid to false), heard)
        MonitorUtils.removeAttentionChangeListener(listener)
    }
}
