/*
 * Runs the discover tab's full-screen video feed against the test server. The fragment is routed
 * through ARouter, added hidden to a bare FragmentActivity and then shown, and each test starts
 * once its player reports playing. DiscoverVideoPlayingProvider holds the loaded feed and the item
 * playing; the tests compare it with what the server returns through a small Retrofit interface
 * built on the app's own client. The local runUntil mixes real sleeps with looper time because the
 * server replies on other threads.
 */
package com.obvovan.discover

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.obvovan.discover.fragment.DiscoverFragment
import com.obvovan.discover.video.DiscoverVideoPlayingProvider
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.rpc.RpcServerInit
import com.ralnetix.base.utils.MyResUtils
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PAUSE
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import testing.TestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {
    /**
     * Reads the server directly, apart from the screen, so the page can be compared with the
     * server's own data.
     */
    interface Api {
        @GET("api/video/lists_new")
        fun feed(@Query("limit") limit: Int, @Query("category") category: String): Call<JsonObject>

        @GET("api/video/recordlist")
        fun follows(@Query("uid") uid: Int): Call<JsonObject>
    }

    /**
     * Created anew on each read from the app's RPC client.
     */
    private val api get() = RpcServerInit.getClient(false).create(Api::class.java)
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: DiscoverFragment
    /**
     * Both getters throw if the controller, the player view or the playing item is missing.
     */
    private val player get() = fragment.controller!!.fullScreenVideoView!!
    private val playing get() = DiscoverVideoPlayingProvider.mediaPlayingItem!!

    /** Runs the main looper, its clock moving, until cond holds (the server answers on its own threads). */
    private fun runUntil(cond: () -> Boolean) {
        // The deadline is real time, while each round moves the looper clock 50 ms and sleeps 5 ms
        // so server threads can answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met")
            Thread.sleep(5)
        }
    }

    private fun showTab(shown: Boolean) {
        val fm = activity.supportFragmentManager
        // commitNow applies the show or hide before returning, so its effect on the player can be
        // checked on the next line.
        fm.beginTransaction().apply { if (shown) show(fragment) else hide(fragment) }.commitNow()
    }

    /**
     * The player view sits two levels under a page of the RecyclerView; that page's adapter
     * position is returned.
     */
    private fun pageOfPlayer() = fragment.binding.recyclerView.getChildAdapterPosition(player.parent.parent as View)

    @Before
    fun openTab() {
        TestServer.start()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ARouter.getInstance().build("/discover/discoverFragment").navigation() as DiscoverFragment
        // added hidden and then shown, as the main screen switches to the tab
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .hide(fragment).commitNow()
        showTab(true)
        runUntil { player.currentState == CURRENT_STATE_PLAYING }
    }

    @After
    fun closeTab() {
        activity.finish()
    }

    @Test
    fun feedPlaysFirstVideoAndEachEndMovesOnLoopingAtTheEnd() {
        val rows = DiscoverVideoPlayingProvider.mediaPlaying!!.rows!!
        // Ids are compared after sorting, so only the set of videos must match the server's
        // answer, not their order.
        val served = api.feed(50, "129").execute().body()!!.getAsJsonArray("rows").map { it.asJsonObject["id"].asInt }
        assertEquals(served.sorted(), rows.map { it.id }.sorted())
        assertSame(rows[0], playing)
        assertEquals(0, pageOfPlayer())
        assertEquals(rows[0].name, player.videoName!!.text.toString())

        val played = mutableListOf(playing.id)
        repeat(rows.size) {
            // Advancing looper time by the player manager's DURATION ends the current video;
            // runUntil then waits for a different id to be playing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BasePlayerManager.DURATION))
            runUntil { playing.id != played.last() && player.currentState == CURRENT_STATE_PLAYING }
            played += playing.id
        }
        // every video in turn, then the first again on the page after the last
        assertEquals(rows.map { it.id } + rows[0].id, played)
        // The page after the last, index rows.size, holds the first video again: with 5 rows, play
        // ends on page 5.
        assertEquals(rows.size, pageOfPlayer())
    }

    @Test
    fun swipeUpPlaysNextAndLeavingPausesThenComingBackReloads() {
        val rows = DiscoverVideoPlayingProvider.mediaPlaying!!.rows!!
        val list = fragment.binding.recyclerView
        // The swipe runs from 80% to 20% of the list height in five moves of 12%, each 10 ms apart
        // on both event time and looper clock.
        val x = list.width / 2f
        val h = list.height.toFloat()
        var t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0))
        for (i in 1..5) {
            t += 10
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, h * (0.8f - 0.12f * i), 0))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t + 10, t + 10, MotionEvent.ACTION_UP, x, h * 0.2f, 0))
        runUntil { playing === rows[1] && player.currentState == CURRENT_STATE_PLAYING }
        assertEquals(1, pageOfPlayer())

        showTab(false)
        // Hiding the tab pauses at once; showing it again must load a new rows list and play its
        // first item.
        assertEquals(CURRENT_STATE_PAUSE, player.currentState)
        showTab(true)
        runUntil { DiscoverVideoPlayingProvider.mediaPlaying!!.rows !== rows && player.currentState == CURRENT_STATE_PLAYING }
        assertSame(DiscoverVideoPlayingProvider.mediaPlaying!!.rows!![0], playing)
    }

    @Test
    fun followButtonTogglesItsLookAndTheServersFollowList() {
        // The user info request runs with this uuid; the uid stored from its answer is used to
        // query the follow list.
        AppConfig.uuid = "discover-follow"
        var signedIn = false
        CommentRequestUtils.getUserInfoData { signedIn = true }
        runUntil { signedIn }
        val uid = UserPreferences.userInfo!!.userinfo!!.id
        val vid = playing.id
        fun followed() = api.follows(uid).execute().body()!!.getAsJsonArray("rows").any { it.asJsonObject["vid"].asInt == vid }
        val label = player.follow!!

        player.mediaInfoCL!!.performClick()
        // The label colour changes at once on the tap; the server update is awaited separately.
        assertEquals(MyResUtils.getColor(com.ralnetix.base.R.color.red_F76353), label.currentTextColor)
        runUntil { followed() }

        // taps closer together than the button's debounce (wall-clock time) count once
        Thread.sleep(600)
        player.mediaInfoCL!!.performClick()
        assertEquals(MyResUtils.getColor(com.ralnetix.base.R.color.white_90), label.currentTextColor)
        runUntil { !followed() }
    }

    @Test
    fun intoOpensThePlayerForThePlayingVideo() {
        val video = playing
        player.findViewById<View>(R.id.tv_into).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.ralnetix.detail.play.VideoPlayActivity", started.component!!.className)
        assertEquals(video.id, started.getIntExtra("player_video_id", 0))
        assertEquals(video.img, started.getStringExtra("player_video_img"))
        // The default is the opposite of the expected value, so a missing extra fails:
        // is_long_video must be true exactly for duboku videos.
        assertEquals(video.source == "duboku", started.getBooleanExtra("is_long_video", video.source != "duboku"))
    }
}
