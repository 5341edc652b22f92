/*
 * Opens the player activity in long-video mode for video 7 and checks its info panel: the details,
 * the episode list and its reversible order, episode paging, following, and opening episodes,
 * including the server's lock check. openInfo waits for the title before any test reads the panel.
 * titles reads each row through its view holder, so only rows already laid out can be read. A last
 * test launches VideoInfoActivity directly with the same play intent.
 */
package com.evnora.module_videoinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.bean.MediaDetailEntry
import com.ralnetix.detail.PlayerFixture
import com.ralnetix.detail.play.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil

/** Video 7 is a long video of 8 episodes: 701-704 are free, 705-708 are locked. */
@RunWith(RobolectricTestRunner::class)
class VideoInfoTest {

    @Before
    fun setUp() {
        PlayerFixture.login()
    }

    private fun openInfo(): VideoPlayActivity {
        val activity = PlayerFixture.launch(VideoPlayActivity::class.java, PlayerFixture.playIntent(7, longVideo = true)).get()
        // The title appearing marks the detail request as answered.
        idleUntil { activity.binding.videoInfoContainer.tvTitle.text == "山河故人" }
        return activity
    }

    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // The !! fails for rows without a view holder, which is why the tests wait for holder 0
        // after a re-sort and lay the list out before tapping.
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.videoTitle).text.toString()
    }

    @Test
    fun longVideoShowsItsDetailsAndItsEpisodesEitherWayRound() {
        val activity = openInfo()
        val info = activity.binding.videoInfoContainer
        assertEquals(View.VISIBLE, info.root.visibility)
        assertEquals(View.GONE, activity.binding.videoPlayContainer.visibility)
        assertEquals("2024 · 电视剧", info.tvType.text)
        assertEquals("主演：王远, 李静", info.tvLeadRole.text)
        assertEquals("導演：许山", info.tvDirector.text)
        assertEquals((1..8).map { "第${it}集" }, titles(info.rvVideoList))
        // rvVideoNumber holds a single item for the 8 episodes.
        assertEquals(1, info.rvVideoNumber.adapter!!.itemCount)
        assertTrue(info.rvEveyBodyWatch.adapter!!.itemCount > 0)

        info.ivSort.performClick()
        // The re-sort rebinds the list, so the first holder must exist again before titles are
        // read.
        idleUntil { info.rvVideoList.findViewHolderForAdapterPosition(0) != null }
        assertEquals((8 downTo 1).map { "第${it}集" }, titles(info.rvVideoList))
    }

    @Test
    fun episodesArePagedBy24() {
        // The controller field is read by reflection from an opened activity; groupEpisodes is
        // then fed 50 made-up entries numbered 1 to 50.
        val controller = VideoPlayActivity::class.java.getDeclaredField("videoInfoController")
            .apply { isAccessible = true }.get(openInfo()) as VideoInfoController
        val pages = controller.groupEpisodes((1..50).map { MediaDetailEntry().apply { video_num = it } }, 24)
        // Worked case: 50 episodes at 24 per page give 1-24, 25-48 and 49-50, the last page
        // holding the remaining 2.
        assertEquals(listOf("1-24", "25-48", "49-50"), pages.map { "${it.tagStartName}-${it.tagEndName}" })
        assertEquals(listOf(24, 24, 2), pages.map { it.data!!.size })
    }

    @Test
    fun followPutsTheVideoInTheServersFollowList() {
        val info = openInfo().binding.videoInfoContainer
        info.rlTrack.performClick()
        // The label changes at once on the tap; the server's follow list is only awaited
        // afterwards.
        assertEquals("已追劇", info.tvTrack.text)
        idleUntil { 7 in PlayerFixture.serverRows(follows = true) }
    }

    @Test
    fun anEpisodeOpensThePlayerAndALockedOneIsCheckedFirst() {
        val list = openInfo().binding.videoInfoContainer.rvVideoList
        fun tap(position: Int): Boolean {
            // lay the whole list out, as a tall screen would, so that each episode has its view
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }

        tap(0)
        // Position 0 is episode 701, which is free, so the player starts straight away with the
        // long-play flag set.
        val started = PlayerFixture.nextStarted()!!
        assertEquals(7, started.getIntExtra("player_video_id", 0))
        assertEquals(701, started.getIntExtra("player_video_mid", 0))
        assertTrue(started.getBooleanExtra("is_long_play_video", false))

        // 706 is locked behind the locked 705: the server's check refuses it
        tap(5)
        idleUntil { PlayerFixture.lastToast() == "請先解鎖前面的劇集" }
        assertNull(PlayerFixture.nextStarted())
        // Position 4 is 705, the first locked episode; after the server's check it opens the
        // player.
        tap(4)
        idleUntil { PlayerFixture.nextStarted()?.getIntExtra("player_video_mid", 0) == 705 }
    }

    @Test
    fun theInfoActivityOpensAnEpisodeForPlaying() {
        // setClass retargets the play intent at VideoInfoActivity and keeps its extras.
        val intent = PlayerFixture.playIntent(7).setClass(org.robolectric.RuntimeEnvironment.getApplication(), VideoInfoActivity::class.java)
        val activity = PlayerFixture.launch(VideoInfoActivity::class.java, intent).get()
        idleUntil { activity.binding.rvVideoList.findViewHolderForAdapterPosition(0) != null }
        activity.binding.rvVideoList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(PlayerFixture.nextStarted()!!.getBooleanExtra("is_long_play_video", false))
    }
}
