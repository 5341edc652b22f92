/*
 * Wraps the AppsFlyer SDK singleton: init configures the SDK with a key and an application and
 * then starts it, and appsFlyerEvent forwards a named event with an optional value map, logging
 * the listener's result. getInstance hands out one shared instance, created lazily.
 */
package com.example.firebase.eventPoint

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

class AppsFlyerUtils {
    /**
     * Appsflyer埋点
     *
     */
    fun appsFlyerEvent(context: Context, event: String, bundle: Map<String, Any>?) {
        // Exceptions thrown while issuing the call are printed instead of reaching the caller;
        // failures reported later arrive through onError.
        try {
            AppsFlyerLib.getInstance()
                .logEvent(context, event, bundle, object : AppsFlyerRequestListener {
                    override fun onSuccess() {
                        // On success only the event name is logged, under the tag "AppsFlyer".
                        Log.e("AppsFlyer", event)
                    }

                    override fun onError(p0: Int, p1: String) {
                        Log.e("AppsFlyer", "p0:$p0----p1:$p1")
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun init(application: Application) {
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, application)
        // The call to start comes after init, which supplies the key and application context.
        AppsFlyerLib.getInstance().start(application)
    }

    companion object {
        /**
         * SYNCHRONIZED lets only one thread run the initializer, so concurrent first calls still
         * share one instance.
         */
        val instanceLazy: Lazy<AppsFlyerUtils> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppsFlyerUtils() }

        fun getInstance(): AppsFlyerUtils {
            return instanceLazy.value
        }
    }
}
