/*
 * Starts the local test server, launches whichever activity the manifest declares as launcher,
 * waits for the first tab to show text, writes a PNG screenshot and prints every visible text. The
 * texts helper serves twice: once as the load check on flContainer, and once on every window root
 * for the final listing.
 */
package com.belvodex.main

import android.app.Activity
import android.app.ActivityThread
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.obvovan.main.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.TestServer
import testing.idleUntil
import java.io.File

/**
 * The start command (README): starts the replacement server, launches the launcher activity, lets
 * the first tab load, saves the screen as target/start-screen.png and prints the texts on it.
 * Run only by name (-Dtest=StartMain).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {

    @Test
    fun start() {
        println("server: " + TestServer.start())
        val app = RuntimeEnvironment.getApplication()
        // The intent comes from the manifest's launcher entry, so the run follows whatever
        // activity is declared there; the !! ends the run when none is declared.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        println("started: " + activity.javaClass.name)

        // The first tab has loaded when its page shows texts; the images it asked for get a moment more.
        val container = activity.findViewById<ViewGroup>(R.id.flContainer)
        // A timeout is only printed, not rethrown, so a screenshot and the text listing are still
        // produced for a screen that failed to load.
        try {
            idleUntil(20_000) { texts(container).isNotEmpty() }
        } catch (e: AssertionError) {
            println("the first tab shows no text after 20 s")
        }
        // Twenty rounds of draining the main looper with 50 ms real sleeps, about one second, let
        // results from background threads be posted before the capture.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // Under the NATIVE graphics mode set on the class, this screenshot holds rendered pixels
        // of the windows.
        val screen = ActivityThread.currentActivityThread().instrumentation.uiAutomation.takeScreenshot()
        val png = File("target/start-screen.png")
        png.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: " + png.absolutePath + " (" + screen.width + "x" + screen.height + ")")

        // Every root known to the window manager is walked, so dialogs or popups above the
        // activity are listed too.
        val windows = WindowManagerGlobal.getInstance().viewRootNames.mapNotNull { WindowManagerGlobal.getInstance().getRootView(it) }
        println("texts on screen:")
        for (root in windows) {
            for (text in texts(root)) println("  " + text)
        }
    }

    /**
     * Collects non-blank texts depth first in child order; a hidden view ends its whole subtree,
     * since isShown also checks ancestors.
     */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
