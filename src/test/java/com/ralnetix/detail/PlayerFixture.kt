package com.ralnetix.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.belvodex.main.ui.MainActivity
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralnetix.base.base.UserInfoEntity
import com.ralnetix.base.comment.CommentViewModel
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.detail.pay.PayBottomSheetFragment
import com.ralnetix.detail.play.VideoController
import com.ralnetix.detail.play.VideoPlayActivity
import com.ralnetix.detail.play.VideoPlayFragment
import com.ralnetix.detail.play.VideoPlayingProvider
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView.CURRENT_STATE_PLAYING
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testing.TestServer
import testing.idleUntil
import java.net.URL
import java.time.Duration
import java.util.UUID

/** A signed-in user of the replacement server, and the player opened the way the app's screens open it. */
object PlayerFixture {
    /**
     * The current user's uuid. serverCoins signs in with it again to read the same user. It is
     * empty until login.
     */
    private var uuid = ""

    /** GETs a path of the replacement server as JSON. */
    fun get(path: String): JsonObject =
        Gson().fromJson(URL(TestServer.start() + path).readText(), JsonObject::class.java)

    /** Signs a new user in (the server gives 50 coins) and stores them as the app's user. */
    fun login(): UserInfoEntity {
        val app = RuntimeEnvironment.getApplication()
        // The context is set only when it differs, so a repeat login keeps the one already in
        // place.
        if (ApplicationContext.context !== app) ApplicationContext.setContext(app)
        // Created once and then reused by later logins in the same app.
        if (ApplicationContext.commentViewModel == null) ApplicationContext.commentViewModel = CommentViewModel(app)
        // what the app's start sets up (before the start is in the build)
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("000000000000000")
            FacebookSdk.setClientToken("0")
            @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
        }
        // A new uuid on each login makes a new server user, who starts with 50 coins.
        uuid = UUID.randomUUID().toString()
        val user = Gson().fromJson(get("api/user/loginuuid?uuid=$uuid").getAsJsonObject("data"), UserInfoEntity::class.java)
        // Stored as the app's user, so the player and pay calls act for this user.
        UserPreferences.updateUserInfo(user)
        // A non-VIP user without auto-buy, so a locked episode waits on the pay sheet.
        UserPreferences.isvip = 0
        UserPreferences.autoBuyNextEpisode = false
        return user
    }

    /** The signed-in user's coins on the server. */
    fun serverCoins(): Int = get("api/user/loginuuid?uuid=$uuid").getAsJsonObject("data")
        .getAsJsonObject("userinfo").get("money").asDouble.toInt()

    /** Starts the app by its launcher intent and waits until the home tab has shown the server's home config. */
    fun startApp() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent starts the app as a tap on its icon would.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Waits up to 10000 ms. Children appear in home_comp only after the home config has
        // arrived.
        idleUntil(10000) { main.findViewById<ViewGroup>(com.obvovan.home.R.id.home_comp)?.childCount ?: 0 > 0 }
    }

    /**
     * Throws if no user is stored.
     */
    fun uid() = UserPreferences.userInfo!!.userinfo!!.id

    /** Ids of the videos in the user's history (or follows) on the server. */
    fun serverRows(follows: Boolean): List<Int> =
        get((if (follows) "api/video/recordlist" else "api/video/videolog") + "?uid=${uid()}")
            .getAsJsonArray("rows").map { it.asJsonObject.get("vid").asInt }

    /**
     * mid -1 leaves the episode to the player. openPlayer(1) starts at episode 101.
     */
    fun playIntent(vid: Int, mid: Int = -1, longVideo: Boolean = false): Intent =
        Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity::class.java)
            .putExtra("player_video_id", vid).putExtra("player_video_mid", mid).putExtra("is_long_video", longVideo)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent): ActivityController<T> {
        val controller = Robolectric.buildActivity(cls, intent)
        // The theme must be set before setup, because the views inflated in onCreate need an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup()
    }

    /** Opens the player on a short video and waits until its episodes have loaded. */
    fun openPlayer(vid: Int, mid: Int = -1): VideoPlayActivity {
        val activity = launch(VideoPlayActivity::class.java, playIntent(vid, mid)).get()
        // A non-zero item count means the episode list has loaded.
        idleUntil { controller(activity)?.viewPagerLayoutManager?.itemCount ?: 0 > 0 }
        return activity
    }

    /**
     * Throws if the activity holds no VideoPlayFragment.
     */
    fun fragment(activity: VideoPlayActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<VideoPlayFragment>().first()

    fun controller(activity: VideoPlayActivity): VideoController? = fragment(activity).controller

    /**
     * Only an added sheet counts. Null when none is added.
     */
    fun paySheet(activity: VideoPlayActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PayBottomSheetFragment>().firstOrNull { it.isAdded }

    /** The episode plays from the URL the server gave for it. */
    fun playing(activity: VideoPlayActivity, mid: Int) =
        VideoPlayingProvider.mediaPlayingItem?.id == mid && !VideoPlayingProvider.mediaPlayingItem!!.videourl.isEmpty() &&
            controller(activity)?.fullScreenVideoView?.currentState == CURRENT_STATE_PLAYING

    /** Lets the main looper's clock run on, as the player's clock does. */
    fun play(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Reads the app's own toast layout. Null when there is no toast or the view lacks that text
     * view.
     */
    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.ralnetix.base.R.id.tv_toast_message)?.text?.toString()

    /**
     * Each call takes the next started intent off the queue. A second call gives the following
     * one, or null.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}
