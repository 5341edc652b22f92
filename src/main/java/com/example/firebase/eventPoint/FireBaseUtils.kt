/*
 * Sets up app-wide analytics and messaging: init creates the Firebase Analytics and Facebook event
 * loggers, turns on analytics collection and FCM auto-init, logs the FCM token once it arrives,
 * and on API 26+ creates the notification channel. One shared instance comes from getInstance, and
 * MyFirebaseMessagingService writes into it: it stores the last notification's target value here
 * and bumps the FCMNotificationId counter. init must run before fireBaseEvent, or events are
 * dropped.
 */
package com.example.firebase.eventPoint

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ktx.messaging

class FireBaseUtils {
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    var mAppEventsLogger: AppEventsLogger? = null
    /**
     * Set by MyFirebaseMessagingService.showNotification from the message's targetActivity extra;
     * a missing extra is stored as the text "null".
     */
    var mFirebaseReceptionNotificationValue: String = ""

    /**
     * Before init, mFirebaseAnalytics is null, so the safe call skips the event while the console
     * log still prints; any exception is printed and swallowed.
     */
    fun fireBaseEvent(event: String, bundle: Bundle) {
        try {
            mFirebaseAnalytics?.logEvent(event, bundle)
            Log.e("埋点日志", "$event:$bundle")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(application: Application) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(application)

        mFirebaseAnalytics?.setAnalyticsCollectionEnabled(true)
        Firebase.messaging.isAutoInitEnabled = true

        // The token fetch is asynchronous; logFcmTokenResult runs whenever it completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            logFcmTokenResult(task)
        }
        mAppEventsLogger = AppEventsLogger.newLogger(application)
        // Notification channels exist only from API 26 (O); below that it returns here, after both
        // loggers are already set.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) return

        // Create channel to show notifications.
        val channelId = "ForegroundShortplaybkId"
        // MyFirebaseMessagingService builds its notifications against the channel id above.
        val channelName = "Foreground Shortplay Channel"
        val notificationManager =
            application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }

    companion object {
        /**
         * SYNCHRONIZED guarantees one instance even if several threads call getInstance first.
         */
        private val lazyInstance: Lazy<FireBaseUtils> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FireBaseUtils()
        }

        fun getInstance(): FireBaseUtils = lazyInstance.value

        /**
         * Bumped before each notify, so the first notification gets id 201 and each later one a
         * new id; it lives only in memory and restarts at 200 with the process.
         */
        var FCMNotificationId = 200

        fun logFcmTokenResult(task: Task<*>) {
            // Reading result of a failed task would throw, so failure is logged and returns first.
            if (!task.isSuccessful) {
                Log.w("App", "Fetching FCM registration token failed", task.exception)
                return
            }

            // Get new FCM registration token
            val token = task.result as String
            // The cast relies on the caller passing the Task<String> from the token fetch in init.
            Log.w("App", "FCM token: $token")
        }

    }
}
