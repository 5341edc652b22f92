/*
 * Opens profile screens by their ARouter routes and drives them against the test server. The open
 * helper navigates and then builds the activity that the navigation started. The history and
 * follow tests log in, seed records with direct GETs and wait for the HistoryAdaptor to fill.
 * After each delete they compare the list with what the server returns through serverVids. The
 * settings, feedback and about tests need no signed-in user. They check the intents started by
 * taps and the content of the screens that open.
 */
package com.ralnetix.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnetix.detail.PlayerFixture.lastToast
import com.ralnetix.detail.PlayerFixture.nextStarted
import com.ralnetix.profile.ProfileTestSupport.get
import com.ralnetix.profile.ProfileTestSupport.json
import com.ralnetix.profile.ProfileTestSupport.login
import com.ralnetix.profile.ProfileTestSupport.newUser
import com.ralnetix.profile.ProfileTestSupport.open
import com.ralnetix.profile.ProfileTestSupport.row
import com.ralnetix.profile.ProfileTestSupport.startNext
import com.ralnetix.profile.history.HistoryAdaptor
import com.ralnetix.profile.history.ShowHistoryActivity
import com.ralnetix.profile.profile.CommentH5Activity
import com.ralnetix.profile.profile.ui.AboutActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.idleUntil

/** History, follows, settings, feedback, about and the web page, each opened by its route. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @Before
    fun setUp() = newUser()

    /**
     * Fetches the server's list for this user and keeps only each row's vid, in the server's
     * order. For example, after watching vid 1 and then vid 7, the history list gives [7, 1].
     */
    private fun serverVids(path: String, uid: Int) =
        json("$path?uid=$uid").getAsJsonArray("rows").map { it.asJsonObject["vid"].asInt }

    @Test
    fun historyListsWatchesOpensThePlayerAndClearsOnTheSecondTap() {
        // Logging in first gives the uid that the seeding GETs and serverVids need.
        val uid = login()
        get("api/video/bfjl?vid=1&mid=102&uid=$uid")
        get("api/video/bfjl?vid=7&mid=701&uid=$uid")
        val activity = open<ShowHistoryActivity>(ARouter.getInstance().build("/user/history"))
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        val adapter = list.adapter as HistoryAdaptor
        // The list loads asynchronously, so the test waits for both seeded watches before touching
        // rows.
        idleUntil { adapter.items.size == 2 }

        // Row 0 is the latest watch: vid 7 with mid 701. The player intent carries those ids and
        // flags a long video.
        row(list, 0).performClick()
        val play = nextStarted()!!
        assertEquals(7, play.getIntExtra("player_video_id", 0))
        assertEquals(701, play.getIntExtra("player_video_mid", 0))
        assertTrue(play.getBooleanExtra("is_long_video", false))

        val head = activity.findViewById<View>(R.id.clHeadAnim)
        // The first tap on the header only enters clear mode and reveals the clear-all text. The
        // server still holds both records, as the next assertion shows.
        head.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvClearAll).visibility)
        assertEquals(listOf(7, 1), serverVids("api/video/videolog", uid))
        // The second tap performs the deletion. The adapter empties only after the server call
        // returns, which is why the test waits.
        head.performClick()
        idleUntil { adapter.items.isEmpty() }
        assertEquals(emptyList<Int>(), serverVids("api/video/videolog", uid))
        assertEquals("刪除成功", lastToast())
    }

    @Test
    fun followsSelectOneDeletesAtOnceAndSelectAllAsksFirst() {
        val uid = login()
        // Follows vids 1, 2 and 3 in that order. The list shows the newest first, so row 0 is vid
        // 3.
        for (vid in 1..3) get("api/user/videorecord?uid=$uid&vid=$vid")
        // Typed as a plain Activity because only views are read from it.
        val activity = open<android.app.Activity>(ARouter.getInstance().build("/user/follow"))
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        val adapter = list.adapter as HistoryAdaptor
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        idleUntil { adapter.items.size == 3 }

        // Outside edit mode, a tap on a row plays its video.
        row(list, 0).performClick()
        assertEquals(3, nextStarted()!!.getIntExtra("player_video_id", 0))

        // In edit mode, the same tap selects the row instead, and the title counts the selection.
        activity.findViewById<View>(R.id.tvEdit).performClick()
        row(list, 0).performClick()
        assertEquals("已選擇1項", title.text.toString())
        // With one row selected, delete runs at once without a dialog. Vids 2 and 1 remain.
        activity.findViewById<View>(R.id.ivDelete).performClick()
        idleUntil { adapter.items.size == 2 }
        assertEquals(listOf(2, 1), serverVids("api/video/recordlist", uid))

        activity.findViewById<View>(R.id.tvEdit).performClick()
        activity.findViewById<View>(R.id.ivAllChoose).performClick()
        assertEquals("已選擇2項", title.text.toString())
        Thread.sleep(500) // the delete icon ignores a second tap within 500 ms
        activity.findViewById<View>(R.id.ivDelete).performClick()
        // With every row selected, delete only opens a confirm dialog, so the server still has
        // both follows here.
        assertEquals(listOf(2, 1), serverVids("api/video/recordlist", uid))
        // Tapping the dialog's button is what sends the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvTrack).performClick()
        idleUntil { adapter.items.isEmpty() }
        assertEquals(emptyList<Int>(), serverVids("api/video/recordlist", uid))
    }

    @Test
    fun settingsShareClearTheCacheAndOpenAbout() {
        val settings = open<android.app.Activity>(ARouter.getInstance().build("/user/setting"))
        settings.findViewById<View>(R.id.item_share).performClick()
        // Share starts a chooser that wraps a send intent. Its text is the store page built from
        // this app's own package name.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=${settings.packageName}", send.getStringExtra(Intent.EXTRA_TEXT))

        // A file is written into cacheDir so the clearing, which runs asynchronously, can be
        // observed by the file's removal.
        val cached = File(settings.cacheDir, "cached.bin").apply { writeText("x") }
        settings.findViewById<View>(R.id.item_clear_cache).performClick()
        idleUntil { !cached.exists() }
        assertEquals("緩存已清除", lastToast())

        settings.findViewById<View>(R.id.item_about).performClick()
        assertEquals(AboutActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun feedbackStartsAMailToSupport() {
        val feedback = open<android.app.Activity>(ARouter.getInstance().build("/user/myFeedback"))
        feedback.findViewById<View>(R.id.rlEmail).performClick()
        // The email row starts ACTION_VIEW on a mailto URI with an empty subject and body.
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals(Uri.parse("mailto:support@feedback.example?subject=&body="), mail.data)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreementPage() {
        val about = open<AboutActivity>(ARouter.getInstance().build("/user/about"))
        // The version sits in the item's right-hand text view from the base module, not in the
        // item itself.
        assertEquals("1.0", about.findViewById<View>(R.id.item_version)
            .findViewById<TextView>(com.ralnetix.base.R.id.tv_item_right).text.toString())
        about.findViewById<View>(R.id.item_agreement).performClick()
        // The agreement row only starts an intent. startNext builds the page from that intent, so
        // its title and URL come from what the row sent.
        val page = startNext<CommentH5Activity>()
        assertEquals("用戶協議", page.findViewById<TextView>(com.ralnetix.base.R.id.tvTitle).text.toString())
        // The WebView shadow records the last URL loaded. No page is fetched or rendered.
        assertEquals("https://legal.example/user-agreement", shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
