package com.ralnetix.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.commonNet.CommentRequestUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import com.ralnetix.detail.PlayerFixture
import org.robolectric.RuntimeEnvironment
import testing.TestServer
import testing.idleUntil
import java.net.URL
import java.util.UUID

/** A fresh app user on the replacement server for each test; screens are built as the app builds them. */
object ProfileTestSupport {
    /**
     * Set by newUser. Reading it earlier throws.
     */
    lateinit var serverUrl: String

    fun newUser() {
        // Starts the server if needed and keeps its base URL for get().
        serverUrl = TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        ApplicationContext.setContext(app)
        // Billing is set up for each test. RechargeTest feeds purchases through it.
        ApplicationContext.initBillingClientLifecycle(app)
        // Product data kept from an earlier test is dropped.
        GoogleGoodsUtils.googleGoodsData = null
        // An empty stored user means nobody is signed in until login.
        UserPreferences.userInfoJson = ""
        // A new uuid gives the app's login a new server user. serverCoins reads that user back by
        // it.
        AppConfig.uuid = "profile-" + UUID.randomUUID()
    }

    /** Signs the new user in through the app's own login call; returns their id. */
    fun login(): Int {
        // The login call returns before its answer arrives, so this waits for the stored user.
        CommentRequestUtils.getUserInfoData()
        idleUntil { UserPreferences.getUserInfo()?.userinfo != null }
        return UserPreferences.getUserInfo()!!.userinfo!!.id
    }

    /** A GET on the server the app talks to, as another screen of the app would make it. */
    fun get(path: String): String = URL(serverUrl + path).readText()

    fun json(path: String): JsonObject = Gson().fromJson(get(path), JsonObject::class.java)

    /** The user's coins on the server. */
    fun serverCoins(): Int = json("api/user/loginuuid?uuid=${AppConfig.uuid}").getAsJsonObject("data")
        .getAsJsonObject("userinfo").get("money").asDouble.toInt()

    /**
     * The default intent is an explicit one for cls.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        PlayerFixture.launch(cls, intent).get()

    fun <F : Fragment> host(fragment: F): F {
        val activity = start(FragmentActivity::class.java)
        // commitNow, so the fragment's views exist when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Builds the activity the last navigation started, with its intent. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(): T {
        val intent = PlayerFixture.nextStarted()!!
        // Throws if nothing was started or the intent names no component.
        return start(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** Opens a screen by its ARouter route, as the app opens it. */
    fun <T : Activity> open(postcard: Postcard): T {
        // Navigation only records the start in the test. startNext builds the activity.
        postcard.navigation()
        return startNext()
    }

    /** The laid-out row at [position] of a list. */
    fun row(list: RecyclerView, position: Int): View {
        // 1080 px exact width and unbounded height lay out every row, so any position has a
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
