/*
 * Runs when MyFirebaseMessagingService enqueues it for a data message; it only logs and reports
 * success, so WorkManager never retries it.
 */
package com.example.firebase.eventPoint.firebaseMessage

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")

        return Result.success()
    }

    companion object {
        const val TAG = "MyWorker"
    }
}
