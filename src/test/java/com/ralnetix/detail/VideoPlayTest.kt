/*
 * Tests the short-video player on videos 1 and 2 as opened by PlayerFixture. It covers playback
 * start, the play record, moving on to the next episode, and picking episodes from the episode
 * sheet. It also covers the recommend dialog shown on back, and the play kernel that
 * VideoModuleInit sets. The local playing check is looser than PlayerFixture's, as it does not
 * require a non-empty video URL. Time passes only through PlayerFixture.play, which advances the
 * main looper's clock.
 */
package com.ralnetix.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.detail.config.VideoModuleInit
import com.ralnetix.detail.databinding.VideoListBottomSheetBinding
import com.ralnetix.detail.pay.PayBottomSheetFragment
import com.ralnetix.detail.play.VideoPlayBottomSheet
import com.ralnetix.detail.play.VideoPlayingProvider
import com.ralnetix.detail.PlayerFixture.controller
import com.ralnetix.detail.PlayerFixture.fragment
import com.ralnetix.detail.PlayerFixture.openPlayer
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import com.taldavik.module_videodialog.R as DialogR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.idleUntil
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    @Before
    fun setUp() {
        // Each test signs in a new user, so the follows and history it reads belong to that user
        // alone.
        PlayerFixture.login()
    }

    private fun playing(activity: com.ralnetix.detail.play.VideoPlayActivity, mid: Int) =
        VideoPlayingProvider.mediaPlayingItem?.id == mid && controller(activity)?.fullScreenVideoView?.currentState == CURRENT_STATE_PLAYING

    @Test
    fun episodeOnePlaysIsRecordedAndTheNextFollowsOnCompletion() {
        val activity = openPlayer(1)
        idleUntil { playing(activity, 101) }
        // the play record goes out 2 s into playback
        idleUntil(8000) { 1 in PlayerFixture.serverRows(follows = false) }

        // The looper clock moves on 31 s so episode 101 can reach completion, after which 102 is
        // expected to play.
        PlayerFixture.play(31)
        idleUntil { playing(activity, 102) }
    }

    @Test
    fun episodeSheetPlaysTheChosenEpisodeAndChecksALockedOneFirst() {
        val activity = openPlayer(1)
        idleUntil { playing(activity, 101) }
        val sheet = controller(activity)!!.videoPlayBottomSheet!!
        fun grid(): RecyclerView {
            // binding is private in VideoPlayBottomSheet and is read by reflection, afresh on each
            // call of grid().
            val binding = VideoPlayBottomSheet::class.java.getDeclaredField("binding")
                .apply { isAccessible = true }.get(sheet) as VideoListBottomSheetBinding
            return binding.recyclerView
        }

        // The right-hand title bar button opens the episode sheet.
        fragment(activity).binding.appInclude.findViewById<TextView>(com.ralnetix.base.R.id.tvRight).performClick()
        // Waiting for a holder at position 5 means the grid has bound at least six episodes before
        // positions 0 and 2 are read.
        idleUntil { grid().findViewHolderForAdapterPosition(5) != null }
        assertEquals("1", grid().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.videoTitle).text)
        // Position 2 is the third episode, 103.
        grid().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { playing(activity, 103) }

        // episode 4 is locked: the server's check passes (1-3 are free), then the pay sheet opens
        controller(activity)!!.showVideoList()
        idleUntil { grid().findViewHolderForAdapterPosition(3) != null }
        grid().findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is PayBottomSheetFragment } }
        // The playing item already points at 104 even though the pay sheet keeps it from playing.
        assertEquals(104, VideoPlayingProvider.mediaPlayingItem?.id)
    }

    @Test
    fun backShowsTheRecommendDialogWhoseFollowFollowsAndLeaves() {
        val activity = openPlayer(1)
        // The dialog is created asynchronously after opening, so back is pressed only once it
        // exists.
        idleUntil { fragment(activity).recommendDialog != null }
        activity.onBackPressed()
        val dialog = fragment(activity).recommendDialog!!
        idleUntil { dialog.isShowing }
        // tvTrack follows the video and closes the player; the follow is then checked on the
        // server.
        dialog.binding.tvTrack.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(1 in PlayerFixture.serverRows(follows = true))
    }

    @Test
    fun recommendDialogLeavesOrOpensThePickedVideo() {
        val leaving = openPlayer(2)
        idleUntil { fragment(leaving).recommendDialog != null }
        leaving.onBackPressed()
        // tvNextSay closes the player without following, so video 2 must be absent from the
        // follows.
        fragment(leaving).recommendDialog!!.binding.tvNextSay.performClick()
        assertTrue(leaving.isFinishing)
        assertFalse(2 in PlayerFixture.serverRows(follows = true))

        val picking = openPlayer(2)
        idleUntil { fragment(picking).recommendDialog != null }
        picking.onBackPressed()
        val dialog = fragment(picking).recommendDialog!!
        // The banner's first child is taken as its ViewPager2 and the pager's first child as its
        // RecyclerView; the holder at currentItem is the card on screen.
        val pager = dialog.binding.banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        val shown = (pager.getChildAt(0) as RecyclerView)
        idleUntil { shown.findViewHolderForAdapterPosition(pager.currentItem) != null }
        val item = shown.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        // The card's bean is read from its banner_data_key tag, giving the id expected in the
        // started intent.
        val picked = item.getTag(DialogR.id.banner_data_key) as com.taldavik.module_videodialog.bean.RecommendData
        item.performClick()
        val started = PlayerFixture.nextStarted()!!
        assertEquals(picked.id, started.getIntExtra("player_video_id", 0))
        // Opening the picked video also finishes the current player.
        assertTrue(picking.isFinishing)
    }

    @Test
    fun moduleInitSetsTheExoKernel() {
        // onInitAhead returns false, and as a side effect sets the play manager to
        // Exo2PlayerManager.
        assertFalse(VideoModuleInit().onInitAhead(RuntimeEnvironment.getApplication()))
        assertTrue(PlayerFactory.getPlayManager() is Exo2PlayerManager)
    }
}
