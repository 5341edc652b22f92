/*
 * Robolectric tests cover the search browse screen and the search input screen, with TestServer
 * started before each test. Expected lists come from served(), which calls SearchServerApi
 * directly, so assertions compare the screens with live server responses rather than fixed data.
 * Navigation goes through Router, and started() checks that the intent it fired resolves in the
 * manifest before building that activity. RecyclerView extensions lay a list out offscreen and
 * read the items and trailing load state from its ConcatAdapter. A further test runs the search
 * history stored in SearchPreferences before and after the input screen uses it.
 */
package com.obvovan.film

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.obvovan.film.dto.SearchResponseData
import com.obvovan.film.service.SearchServerApi
import com.obvovan.film.ui.main.SearchActivity
import com.obvovan.film.ui.main.SearchMainActivity
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.preference.SearchPreferences
import com.ralnetix.base.router.Router
import com.ralnetix.base.rpc.RpcServerInit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import testing.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun server() {
        TestServer.start()
    }

    /**
     * The request asks for 30 rows and passes keytext twice. The defaults, lx 4 and category "0",
     * reproduce the unfiltered first page the browse grid shows, while lx 0 gives the newest order
     * used after the rank tap. The !! calls fail the test on a null call or body.
     */
    private fun served(lx: Int = 4, category: String = "0", keytext: String = ""): SearchResponseData =
        RpcServerInit.getClient(false).create(SearchServerApi::class.java)
            .getSearchPageData(30, keytext, keytext, "", 0, 0, lx, category, "0")!!.execute().body()!!

    /** Opens the activity of the intent the last navigation started, once the manifest resolves it. */
    private fun <T : Activity> started(type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Resolving the intent through the package manager proves the manifest declares the
        // activity, not just that the intent names it.
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        // Without a measure and layout pass no view holders exist, and
        // findViewHolderForAdapterPosition returns null. The width is exactly 1080 and the height
        // at most 4000.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.videos() = ((adapter as ConcatAdapter).adapters[0] as BaseQuickAdapter<BaseVideoInfo, *>).items

    private fun RecyclerView.trailing() = ((adapter as ConcatAdapter).adapters[1] as TrailingLoadStateAdapter<*>).loadState

    @Test
    fun browseTabFiltersRanksAndOpens() {
        Router.toSearchMain()
        val activity = started(SearchMainActivity::class.java)
        val grid = activity.findViewById<RecyclerView>(R.id.search_list)
        // The timeout of 10000 covers the first network page arriving.
        idleUntil(10000) { grid.videos().isNotEmpty() }
        // the hosted tab has its back button; the first page is everything, most watched first
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivBack).visibility)
        assertEquals(served().rows!!.map { it.id }, grid.videos().map { it.id })
        // fewer than 30 rows: the grid has reached its end
        assertEquals(LoadState.NotLoading(true), grid.trailing())

        // a category replaces the list with that category's videos
        val categories = activity.findViewById<RecyclerView>(R.id.classRecyclerView).laidOut()
        // The second served category is used because the tap below hits the view holder at
        // position 1, so served order and screen order must agree.
        val category = served().typedata!!.category!![1]
        categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_tag).performClick()
        val expected = served(category = category.id.toString()).rows!!.map { it.id }
        idleUntil(10000) { grid.videos().map { it.id } == expected }

        // the second rank tab orders the same category by newest
        val ranks = activity.findViewById<RecyclerView>(R.id.mostTagView).laidOut()
        ranks.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_tag).performClick()
        // lx 0 with the same category id gives the list expected after the second rank tab.
        val newest = served(lx = 0, category = category.id.toString()).rows!!.map { it.id }
        idleUntil(10000) { grid.videos().map { it.id } == newest }

        // a tap opens the player with the video's id
        grid.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The default 0 in getIntExtra makes a missing id fail against the real first id.
        assertEquals(newest[0], play.getIntExtra("player_video_id", 0))

        // the search box opens the search input screen
        activity.findViewById<View>(R.id.layout_search).performClick()
        started(SearchActivity::class.java)
    }

    @Test
    fun theScrollTopButtonShowsOnceTheFiltersAreScrolledAwayAndTakesTheListBack() {
        Router.toSearchMain()
        val activity = started(SearchMainActivity::class.java)
        idleUntil(10000) { activity.findViewById<RecyclerView>(R.id.search_list).videos().isNotEmpty() }
        val button = activity.findViewById<View>(R.id.img_scroll_top)
        val appBar = activity.findViewById<AppBarLayout>(R.id.appBarLayout)
        // Idling the main looper for a second lets the button's slide animation finish before its
        // translation is read.
        val settle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        settle()
        // at the top the filters show and the button is slid out of sight
        assertEquals(-button.width.toFloat(), button.translationX)
        // Collapsing the app bar without animation stands in for scrolling the filters away; the
        // button must then slide fully in.
        appBar.setExpanded(false, false)
        settle()
        assertEquals(0f, button.translationX)
        // The click must expand the list back so that the button slides out again.
        button.performClick()
        settle()
        assertEquals(-button.width.toFloat(), button.translationX)
    }

    /** Opens the search input screen from the search tab's search box. */
    private fun openInput(): SearchActivity {
        Router.toSearchMain()
        started(SearchMainActivity::class.java).findViewById<View>(R.id.layout_search).performClick()
        return started(SearchActivity::class.java)
    }

    /**
     * Setting the text alone starts a search in these tests; no key or confirm press follows.
     */
    private fun SearchActivity.type(text: String) {
        findViewById<EditText>(R.id.search_src_text).setText(text)
    }

    @Test
    fun typingFindsSimplifiedAndTraditionalAndNothingShowsEveryone() {
        val activity = openInput()
        val results = activity.findViewById<RecyclerView>(R.id.search_list)
        val hot = activity.findViewById<RecyclerView>(R.id.ry_hot_full)
        // The input screen is ready once the hot list holds two items.
        idleUntil(10000) { (hot.adapter?.itemCount ?: 0) == 2 }

        // single() also asserts the server returns exactly one row for this keyword.
        val title = served(keytext = "总裁").rows!!.single().name
        // The other written form of the keyword must find the same single title.
        activity.type("總裁")
        idleUntil(10000) { results.visibility == View.VISIBLE && results.videos().map { it.name } == listOf(title) }
        activity.type("总裁")
        idleUntil(10000) { results.videos().map { it.name } == listOf(title) }
        assertEquals(LoadState.NotLoading(true), results.trailing())

        activity.type("查無此劇")
        val nothing = activity.findViewById<View>(R.id.search_not_result)
        // An unmatched keyword shows the no-result view, and the rvEveyOneSearch list must then be
        // non-empty.
        idleUntil(10000) { nothing.visibility == View.VISIBLE }
        val everyone = activity.findViewById<RecyclerView>(R.id.rvEveyOneSearch)
        assertTrue(everyone.adapter!!.itemCount > 0)

        // back leaves the screen
        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun historyKeepsNineNewestFirstAndClearsOnTheSecondTap() {
        // Clearing the stored history keeps entries from earlier tests out of the trace below.
        SearchPreferences.searchHistoryJson = ""
        (1..10).forEach { SearchPreferences.insertSearchHistory("劇$it") }
        SearchPreferences.insertSearchHistory("劇5")
        // Ten inserts keep the nine newest, 劇10 down to 劇2, since 劇1 is dropped. Inserting 劇5
        // again removes its old entry and puts it first, so the list stays at nine.
        assertEquals(listOf("劇5", "劇10", "劇9", "劇8", "劇7", "劇6", "劇4", "劇3", "劇2"), SearchPreferences.getSearchList())

        val activity = openInput()
        // a search confirmed with the button lands at the front of the history
        activity.type("总裁")
        idleUntil(10000) { activity.findViewById<RecyclerView>(R.id.search_list).videos().isNotEmpty() }
        activity.findViewById<View>(R.id.search_cancel).performClick()
        // Confirming 总裁 puts it first and pushes out the oldest entry, 劇2, so the history still
        // holds nine.
        idleUntil(10000) { SearchPreferences.getSearchList().first() == "总裁" }
        val history = activity.findViewById<View>(R.id.rlSearchHistory)
        idleUntil(10000) { history.visibility == View.VISIBLE }

        val clear = activity.findViewById<TextView>(R.id.tvDeleteSearch)
        // The first tap only turns the label into str_delete_all and deletes nothing; the second
        // tap, after the throttle window, empties the history and hides its section.
        clear.performClick()
        assertEquals(activity.getString(R.string.str_delete_all), clear.text.toString())
        assertEquals(9, SearchPreferences.getSearchList().size)
        Thread.sleep(600) // the button lets one tap through each 500 ms
        clear.performClick()
        idleUntil(10000) { history.visibility == View.GONE }
        assertTrue(SearchPreferences.getSearchList().isEmpty())
    }
}
