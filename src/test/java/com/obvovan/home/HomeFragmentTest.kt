/*
 * Robolectric tests drive the home fragment against the test server. Setup first fetches the home
 * config directly, then hosts the fragment in a bare FragmentActivity and waits for the first
 * section to bind an item. The tests compare the rendered sections, titles, list sizes and names
 * with that fetched config. They then click items, the search bar, the poster dialog and a follow
 * icon, and read the resulting activity starts from the Robolectric application shadow. The
 * helpers sections, list, item and name walk from the fragment's root view to one section's
 * RecyclerView and one of its items.
 */
package com.obvovan.home

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obvovan.home.ui.main.HomeApiService
import com.obvovan.home.ui.main.HomeFragment
import com.obvovan.film.ui.main.SearchActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.dto.HomeConfigData
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.base.router.RouterFragmentPath
import com.ralnetix.base.rpc.RpcServerInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.TestServer
import testing.idleUntil

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private lateinit var home: HomeFragment
    private lateinit var served: HomeConfigData

    @Before
    fun openHome() {
        TestServer.start()
        // The config is fetched on the plan A client (getClient(false)) independently of the
        // fragment, so tests can check the screen against the server's reply; both `!!` make setup
        // fail at once on a null call or body.
        served = RpcServerInit.getClient(false).create(HomeApiService::class.java).getHomeConfigData()!!.execute().body()!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is built from its router path, and the cast fails setup if that path
        // resolves to another type.
        home = ARouter.getInstance().build(RouterFragmentPath.Home.PAGER_MAIN).navigation() as HomeFragment
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // Loading is asynchronous; waiting up to 10000 ms for an item at position 0 of section 0
        // means every test starts with at least one bound list.
        idleUntil(10000) { sections().childCount > 0 && item(0, 0) != null }
    }

    private fun sections() = home.requireView().findViewById<ViewGroup>(R.id.home_comp)

    private fun list(section: Int) = sections().getChildAt(section).findViewById<RecyclerView>(R.id.home_comp_list)

    private fun item(section: Int, position: Int): View? {
        val list = list(section)
        // Robolectric does not lay views out by itself; measuring at an exact width of 1080 with
        // unbounded height and then laying out makes the RecyclerView create holders, so
        // findViewHolderForAdapterPosition can return one, or null when that position has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun name(section: Int, position: Int) = item(section, position)!!.findViewById<TextView>(R.id.search_item_text).text.toString()

    @Test
    fun sectionsFromServerAndNextBatch() {
        val models = served.videomodellist!!
        assertEquals(models.size, sections().childCount)
        models.forEachIndexed { i, model ->
            assertEquals(model.title, sections().getChildAt(i).findViewById<TextView>(R.id.home_comp_title).text.toString())
            // A section shows at most six items: seven videos give an itemCount of 6, four give 4.
            assertEquals(minOf(6, model.videocontent!!.size), list(i).adapter!!.itemCount)
            assertEquals(model.videocontent!![0].name, name(i, 0))
        }
        // a section of seven: "update" shows the seventh and then wraps round to the first five
        val seven = models.indexOfFirst { it.videocontent!!.size == 7 }
        // indexOfFirst returns -1 when no section has exactly seven videos, and indexing with -1
        // then throws, so this part needs such a section in the served config.
        val videos = models[seven].videocontent!!
        sections().getChildAt(seven).findViewById<View>(R.id.home_cmp_btn_update).performClick()
        // With videos v0 to v6, the first batch shows v0 to v5; after the update the six positions
        // read v6, v0, v1, v2, v3, v4.
        assertEquals((listOf(videos[6]) + videos.take(5)).map { it.name }, (0 until 6).map { name(seven, it) })
    }

    @Test
    fun tapOpensPlayerWithItsId() {
        item(0, 0)!!.performClick()
        // nextStartedActivity returns the most recent recorded activity start; the id extra falls
        // back to 0 when absent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(served.videomodellist!![0].videocontent!![0].id, intent.getIntExtra("player_video_id", 0))
    }

    @Test
    fun searchBoxOpensTheSearchInputScreen() {
        home.requireView().findViewById<View>(R.id.search_bar_main).performClick()
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity
        // resolveActivity maps the intent to the component it would launch, so the check holds
        // however the intent names SearchActivity.
        assertEquals(SearchActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }

    @Test
    fun posterShowsOnceAndItsImageOpensTheVideo() {
        // Nothing in this test opens the dialog, so it must already be showing after setup; the
        // cast fails if the latest dialog is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<ImageView>(R.id.img).performClick()
        assertFalse(dialog.isShowing)
        // The expected id comes from the first marketing entry's content with the "videoid:"
        // prefix removed; toInt throws if what remains is not a number.
        val videoId = served.placard!!.marketing!![0].content.removePrefix("videoid:").toInt()
        assertEquals(videoId, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("player_video_id", 0))
    }

    @Test
    fun followIconTogglesTheServersFollow() {
        // start() is called again here only for the server's base URL; the trailing slash is
        // dropped so paths join with a single "/".
        val url = TestServer.start().removeSuffix("/")
        val login = Gson().fromJson(java.net.URL("$url/api/user/loginuuid?uuid=home-follow").readText(), JsonObject::class.java)
        val user = Gson().fromJson(login["data"], UserInfoEntity::class.java)
        // A new user logged in directly on the server is stored as the app's user, so the follow
        // request is made on that user's behalf.
        UserPreferences.updateUserInfo(user)
        val video = served.videomodellist!![0].videocontent!![0]
        val icon = item(0, 0)!!.findViewById<ImageView>(R.id.iv_home_item_follow)
        val follows = { java.net.URL("$url/api/video/recordlist?uid=" + user.userinfo!!.id).readText() }

        icon.performClick()
        // The first wait checks the icon's local switch to the followed drawable, and the second
        // polls the server's record list until it names the video.
        idleUntil(10000) { shadowOf(icon.drawable).createdFromResId == com.ralnetix.base.R.drawable.icon_comment_item_followed }
        idleUntil(10000) { follows().contains(video.name) }
    }
}
