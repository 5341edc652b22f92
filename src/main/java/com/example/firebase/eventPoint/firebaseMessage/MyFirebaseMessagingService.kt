/*
 * Handles incoming FCM traffic: a refreshed token is only logged, a non-empty data payload
 * enqueues MyWorker, and a notification payload with both title and body becomes a system
 * notification that opens MainActivity. The notification's targetActivity value is passed on
 * through the FireBaseUtils singleton rather than in the intent, and its id comes from
 * FireBaseUtils.FCMNotificationId. An image URL, when present, is downloaded through Glide,
 * blocking the calling thread until it finishes.
 */
package com.example.firebase.eventPoint.firebaseMessage

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.example.firebase.R
import com.example.firebase.eventPoint.FireBaseUtils
import com.belvodex.main.ui.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {}
    override fun onNewToken(token: String) {
        Log.d("MyFirebaseMsgService", "Refreshed token: $token")

        // Nothing is sent anywhere; sendRegistrationTokenToServer only logs the token.
        sendRegistrationTokenToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.from)
        // The same map drives the worker decision and the targetActivity lookup below.
        val extras: MutableMap<String, String> = remoteMessage.data
        if (extras.isNotEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.data)
            // isWorkerEnabled always returns true, so every non-empty data payload enqueues
            // MyWorker.
            if (isWorkerEnabled()) {
                // Hand the work over to WorkManager.
                enqueueWorker()
            } else {
                logShortLivedTaskDone()
            }
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            Log.d(
                "MyFirebaseMsgService",
                "Message Notification Body: ${notification.body}___title:${notification.title}____imageurl:${notification.imageUrl}"
            )

            // Null when the data payload lacks the key, including notification-only messages.
            val targetActivity = extras["targetActivity"]

            // Nothing is shown unless both body and title are non-null.
            notification.body?.let { messageBody ->
                notification.title?.let { messageTitle ->
                    showNotification(messageTitle, messageBody, notification.imageUrl, targetActivity)
                }
            }
        }
    }

    fun enqueueWorker() {
        // No input data or constraints are attached, so the worker gets nothing from the message.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java).build()

        WorkManager.getInstance(
            this@MyFirebaseMessagingService
        ).beginWith(work).enqueue()

    }

    fun logShortLivedTaskDone() {
        Log.d("MyFirebaseMsgService", "Short lived task is done.")
    }

    fun isWorkerEnabled(): Boolean {
        return true
    }

    fun showNotification(
        messageTitle: String,
        messageBody: String,
        imageUrl: Uri?,
        key: String?,
    ) {
        Log.e("homeExtras1111", "send：$key")
        // Let user to click notification with Intent to some activity of app.
        val intent = Intent()
        // toString turns a null key into "null"; the value stays until the next notification
        // overwrites it.
        FireBaseUtils.getInstance().mFirebaseReceptionNotificationValue = key.toString()
        // The explicit component targets MainActivity, and the intent carries no extras.
        intent.setComponent(ComponentName(this, MainActivity::class.java))

        // Request code 0 with an extra-free intent gives every notification an equivalent
        // PendingIntent; FLAG_IMMUTABLE is required from API 31.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // Build notification and firebaseNotification channel.
        val channelId = getString(R.string.default_notification_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Posts to "ForegroundShortplaybkId", the channel FireBaseUtils.init creates, not the
        // channelId read above.
        val notificationBuilder = NotificationCompat.Builder(
            this,
            "ForegroundShortplaybkId"
        )
            .setSmallIcon(R.drawable.icon_notify_logo)
            .setContentTitle(messageTitle)
            .setGroup("ForegroundShortplay")
            .setContentText(messageBody)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        // loadBitmap returns null on any failure, leaving BigPictureStyle without a picture.
        if (imageUrl != null) {
            notificationBuilder.setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(loadBitmap(imageUrl))
            )
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this per message is harmless.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title1",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Incremented before use, so ids run 201, 202, … and no notification replaces an earlier
        // one.
        FireBaseUtils.FCMNotificationId++
        notificationManager.notify(
            FireBaseUtils.FCMNotificationId, /* ID of notification */
            notificationBuilder.build()
        )
    }

    /**
     * 通过 Glide 将 URL 转换为 Bitmap 对象
     *
     * @param imageUrl 图片的 Uri
     * @return 转换后的 Bitmap 对象
     */
    fun loadBitmap(imageUrl: Uri): Bitmap? {
        return try {
            // submit().get() waits for the download and decode; any failure falls to the catch and
            // yields null.
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun sendRegistrationTokenToServer(token: String?) {
        // Only logs; no request is made.
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer($token)")
    }

}
