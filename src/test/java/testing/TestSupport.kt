package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The replacement backend for tests: started once per JVM (its URL is kept in a system property, so
 * test classes loaded by other sandbox class loaders reuse the same server).
 */
object TestServer {
    private const val STARTED = "test.api.server.url"

    @Synchronized
    fun start(): String {
        // Retrofit answers on the main looper when it finds itself on Android's VM, as on a device
        System.setProperty("java.vm.name", "Dalvik")
        // Only the first call in the JVM starts the server; later calls, also from other
        // sandboxes, read its URL back.
        val url = System.getProperty(STARTED) ?: server.ApiServer.start().also { System.setProperty(STARTED, it) }
        // Both API base URLs point at the one test server.
        System.setProperty("app.api.url", url)
        System.setProperty("app.api.url.b", url)
        return url
    }
}

/** Idles the main looper until [cond] holds; throws AssertionError after [timeoutMs]. */
fun idleUntil(timeoutMs: Long = 5000, cond: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > deadline) throw AssertionError("condition not met within $timeoutMs ms")
        // Real time passes between rounds, so replies from other threads can arrive.
        Thread.sleep(10)
    }
}
