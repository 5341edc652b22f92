/*
 * Feeds FCM messages to the app's messaging service and checks what follows. A notification
 * message must post one notification on the expected channel, and tapping it, through
 * MainActivity, must open the video player for video 1. A data-only message must enqueue the
 * worker and post nothing. deliver builds the service with Robolectric and runs onMessageReceived
 * on its own thread, joining it before any assertion.
 */
package com.example.firebase

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.belvodex.main.ui.MainActivity
import com.example.firebase.eventPoint.firebaseMessage.MyFirebaseMessagingService
import com.example.firebase.eventPoint.firebaseMessage.MyWorker
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Delivers a message as FCM does: on a worker thread of the service, not on the main thread. */
    private fun deliver(message: Bundle) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val thread = Thread { service.onMessageReceived(RemoteMessage(message)) }
        thread.start()
        thread.join()
    }

    @Test
    fun notificationMessageShowsANotificationWhoseTapOpensTheTarget() {
        TestServer.start()
        deliver(Bundle().apply {
            // The gcm.n keys give the RemoteMessage a notification part with this title and body;
            // targetActivity is a data key the app routes on.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New episodes")
            putString("gcm.n.body", "Episode 6 is out")
            putString("targetActivity", "videoPlay:short:1")
        })

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        assertEquals("ForegroundShortplaybkId", notification.channelId)
        assertEquals("New episodes", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Episode 6 is out", notification.extras.getString(NotificationCompat.EXTRA_TEXT))

        // savedIntent is the intent inside the notification's PendingIntent; launching
        // MainActivity with it must forward to VideoPlayActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val player = shadowOf(app).nextStartedActivity
        assertEquals("com.ralnetix.detail.play.VideoPlayActivity", player.component!!.className)
        assertEquals(1, player.getIntExtra("player_video_id", 0))
    }

    @Test
    fun dataMessageEnqueuesTheWorker() {
        // With no notification keys, the message is data-only and its target value leads to queued
        // work instead of a notification.
        deliver(Bundle().apply { putString("targetActivity", "recharge") })

        // Work is looked up by a tag equal to the worker's class name; exactly one entry must
        // exist and no notification may be posted.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get()
        assertEquals(1, work.size)
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).size())
    }
}
