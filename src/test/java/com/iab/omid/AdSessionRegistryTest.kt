/*
 * Checks the ad-measurement session registries of two OMID library builds against one rule: the
 * app-state monitor runs only while sessions are active, and stops and drops its listener when the
 * last registered session is removed. Sessions are made on plain views. Registering alone starts
 * nothing; the monitor starts with the first activation.
 */
package com.iab.omid

import android.view.View
import com.iab.omid.library.mmadbridge.internal.AdSessionRegistry
import com.iab.omid.library.mmadbridge.internal.FocusAwareStateMonitor
import com.iab.omid.library.mmadbridge.internal.MeasurementManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.iab.omid.library.mmadbridge.adsession.a_2 as BridgeSession
import com.iab.omid.library.vungle.adsession.a_2 as VungleSession
import com.iab.omid.library.vungle.b.a_2 as VungleRegistry
import com.iab.omid.library.vungle.b.b as VungleStateTracker
import com.iab.omid.library.vungle.b.f as VungleMeasurement

@RunWith(RobolectricTestRunner::class)
class AdSessionRegistryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bridgeRegistryTracksFromFirstActiveToLastRemoved() {
        val registry = AdSessionRegistry.getInstance()
        val monitor = FocusAwareStateMonitor.getInstance()
        // The measurement manager is set up with the context first; the monitor is later expected
        // to hold that same singleton as its listener.
        MeasurementManager.getInstance().startVolumeObserver(context)
        val first = BridgeSession(View(context))
        val second = BridgeSession(View(context))

        registry.registerSession(first)
        registry.registerSession(second)
        // Sessions keep their registration order, and registration alone neither counts as active
        // nor registers the monitor.
        assertEquals(listOf(first, second), registry.allSessions.toList())
        assertFalse(registry.hasActiveSessions())
        assertFalse(monitor.registered)

        registry.activateSession(first)
        assertTrue(monitor.registered)
        assertSame(MeasurementManager.getInstance(), monitor.listener)
        registry.activateSession(second)
        assertEquals(listOf(first, second), registry.activeSessions.toList())

        // Removing one of two sessions keeps the monitor registered; only the last removal
        // unregisters it and clears its listener.
        registry.unregisterSession(first)
        assertTrue(monitor.registered)
        registry.unregisterSession(second)
        assertFalse(monitor.registered)
        assertNull(monitor.listener)
        assertTrue(registry.allSessions.isEmpty())
    }

    @Test
    fun vungleRegistryTracksFromFirstActiveToLastRemoved() {
        val registry = VungleRegistry.a()
        val tracker = VungleStateTracker.a()
        // The same sequence as the bridge test, through the Vungle build's classes; the assertions
        // below carry the expected states after each call.
        VungleMeasurement.a().a(context)
        val first = VungleSession(View(context), true)
        val second = VungleSession(View(context), true)

        registry.a(first)
        registry.a(second)
        assertEquals(listOf(first, second), registry.b().toList())
        assertTrue(registry.c().isEmpty())
        assertFalse(tracker.started)

        registry.b(first)
        assertTrue(tracker.started)
        assertSame(VungleMeasurement.a(), tracker.listener)
        // Once the tracker has started, the other registered session's state publisher already
        // reports foreground.
        assertTrue(second.adSessionStatePublisher.foreground)
        registry.b(second)

        // The tracker must keep running while one session remains, then stop with its listener
        // cleared after the second call.
        registry.c(first)
        assertTrue(tracker.started)
        registry.c(second)
        assertFalse(tracker.started)
        assertNull(tracker.listener)
        assertTrue(registry.b().isEmpty())
    }
}
