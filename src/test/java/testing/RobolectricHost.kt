package testing

import android.content.Context
import com.applovin.standin.AdBehaviour
import com.fs.libapplovin.ApplovinUtils
import com.obvovan.discover.video.DiscoverVideoPlayingProvider
import com.ralnetix.base.config.AppConfig
import com.ralnetix.detail.play.VideoPlayingProvider
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.File
import java.net.JarURLConnection

/**
 * ARouter's route lookup on the JVM host: on a device ClassUtils reads the generated route classes
 * out of the APK's dex files; here they are listed from the class path.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            // The package as a resource path, e.g. a.b.routes becomes a/b/routes; getResources
            // returns that folder from every class-path root, whether a directory or a jar.
            val path = packageName.replace('.', '/')
            val names = HashSet<String>()
            // Routes generated in several modules all turn up; the set keeps a class found twice
            // only once.
            for (url in ShadowClassUtils::class.java.classLoader!!.getResources(path)) {
                // Only direct children of the package count: directories are listed one level
                // deep, and a jar entry with another slash after the prefix lies in a subpackage.
                // Other URL protocols are skipped.
                when (url.protocol) {
                    "file" -> File(url.toURI()).list()?.filter { it.endsWith(".class") }
                        ?.forEach { names += packageName + "." + it.removeSuffix(".class") }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                        .map { it.name }
                        .filter { it.startsWith("$path/") && it.endsWith(".class") && it.indexOf('/', path.length + 1) < 0 }
                        .forEach { names += it.removeSuffix(".class").replace('/', '.') }
                }
            }
            // Empty when no class-path root holds the package.
            return names
        }
    }
}

/**
 * On a device each start of the app is a new process. Under Robolectric each test gets a new
 * Application, but the libraries the app's start initialises keep their state in statics, which
 * outlive a test in the same sandbox: before each test's Application starts, they are set back to
 * a new process's state (ARouter not initialised, no App Startup initialisers run, no WorkManager,
 * no FirebaseApp, no ads loaded or showing, the AppLovin stand-in's ads loading and showing, no
 * server settings, nothing playing: a play an earlier test's player records 2 s late finds no video).
 */
class ProcessStateReset : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        for (flag in listOf("hasInit", "debuggable", "monitorMode", "autoInject")) {
            setStatic("com.alibaba.android.arouter.launcher._ARouter", flag, false)
        }
        setStatic("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false)
        // invoke(null) works only because clear is static; setAccessible lets it be called even
        // when it is not public.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)

        setStatic("androidx.startup.AppInitializer", "sInstance", null)
        setStatic("androidx.work.impl.WorkManagerImpl", "sDefaultInstance", null)
        setStatic("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", null)
        // Looked up by name, so a missing Firebase class fails every test's setup with
        // ClassNotFoundException.
        Class.forName("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        // Reads the Kotlin lazy delegate rather than the property, so the check does not create
        // ApplovinUtils; its ads are cancelled only if an earlier test created it.
        val ads = Class.forName("com.fs.libapplovin.ApplovinUtils").getDeclaredField("instance\$delegate")
            .apply { isAccessible = true }.get(null) as Lazy<*>
        if (ads.isInitialized()) (ads.value as ApplovinUtils).run { rewardedADCancel(); interstitialADCancel() }
        AdBehaviour.reset()
        AppConfig.isopenadmg = ""
        VideoPlayingProvider.resease()
        VideoPlayingProvider.isLongVideo = false
        DiscoverVideoPlayingProvider.reset()
    }

    /**
     * A null receiver because every field reset here is static; a renamed field throws
     * NoSuchFieldException and fails every test's setup.
     */
    private fun setStatic(className: String, field: String, value: Any?) {
        Class.forName(className).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }
}
