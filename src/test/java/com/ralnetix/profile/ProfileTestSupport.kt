package com.ralnetix.profile

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralnetix.base.billing.GoogleGoodsUtils
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.preference.UserPreferences
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testing.TestServer
import java.net.URL
import java.util.UUID

/** A fresh app user on the replacement server for each test; screens are built as the app builds them. */
object ProfileTestSupport {
    lateinit var serverUrl: String

    fun newUser() {
        // Retrofit answers on the main thread on Android; it tells Android by this property
        System.setProperty("java.vm.name", "Dalvik")
        serverUrl = TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        ApplicationContext.setContext(app)
        ApplicationContext.initBillingClientLifecycle(app)
        GoogleGoodsUtils.googleGoodsData = null
        UserPreferences.userInfoJson = ""
        AppConfig.uuid = "profile-" + UUID.randomUUID()
    }

    /** A GET on the server the app talks to, as another screen of the app would make it. */
    fun get(path: String): String = URL(serverUrl + path).readText()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        val controller = Robolectric.buildActivity(cls, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    fun <F : Fragment> host(fragment: F): F {
        val activity = start(FragmentActivity::class.java)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
