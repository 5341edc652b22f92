/*
 * Under Robolectric, the manifest's Application is created and started before the test runs. The
 * test then checks, module by module, the state that start-up should have left behind.
 */
package com.belvodex.main

import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.example.firebase.eventPoint.FireBaseUtils
import com.facebook.FacebookSdk
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.global.ApplicationContext
import me.goldze.mvvmhabit.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun startRunsEveryModuleInit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        assertSame(app, BaseApplication.getInstance())
        // AppConfig.uuid is expected to hold the device's ANDROID_ID, or "" when there is none.
        assertEquals(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "", AppConfig.uuid)

        // base: the context holder and the router, which finds the generated routes
        assertSame(app, ApplicationContext.getContext())
        // navigation returns a Fragment for a fragment route, which is only possible if the route
        // table was loaded.
        assertTrue(ARouter.getInstance().build("/base/error").navigation() is Fragment)

        // main: analytics, the Facebook logger and the notification channel the pushes post to
        assertTrue(FacebookSdk.isInitialized())
        assertNotNull(FireBaseUtils.getInstance().mFirebaseAnalytics)
        assertNotNull(FireBaseUtils.getInstance().mAppEventsLogger)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // getNotificationChannel returns null unless start-up created the channel under this id.
        assertNotNull(notifications.getNotificationChannel("ForegroundShortplaybkId"))
    }
}
