package com.ralnetix.base.rpc

import android.app.Application
import com.ralnetix.base.BuildConfig
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Retrofit clients for the backend: plan A on BuildConfig.BASE_URL and plan B, the fallback a 403
 * switches to, on BuildConfig.BASE_URL_B. The system properties app.api.url and app.api.url.b
 * point them elsewhere (plan B falls back to app.api.url); they are read on every call.
 */
object RpcServerInit {
    private const val TIMEOUT_SECONDS = 15L

    /**
     * Volatile so a client swapped in by init is seen on other threads.
     */
    @Volatile
    private var okHttpClient: OkHttpClient = newHttpClient(null)

    private val clients = ConcurrentHashMap<String, Retrofit>()

    /**
     * Gives the clients an HTTP cache in the application's cache directory.
     */
    @JvmStatic
    fun init(application: Application) {
        // 10 MiB response cache under cacheDir/http.
        okHttpClient = newHttpClient(Cache(File(application.cacheDir, "http"), 10L * 1024 * 1024))
        // Drops the Retrofits built on the old client so new ones use the cached one.
        clients.clear()
    }

    @JvmStatic
    fun getClient(isPlanB: Boolean = false): Retrofit {
        val url = if (isPlanB) {
            System.getProperty("app.api.url.b") ?: System.getProperty("app.api.url") ?: BuildConfig.BASE_URL_B
        } else {
            System.getProperty("app.api.url") ?: BuildConfig.BASE_URL
        }
        val baseUrl = if (url.endsWith("/")) url else "$url/"
        // One Retrofit per base URL, so changing a property yields a fresh client rather than
        // reusing an old one.
        return clients.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
    }

    /**
     * The same 15 s limit applies to connect, read and write.
     */
    private fun newHttpClient(cache: Cache?): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .cache(cache)
            .build()
}
