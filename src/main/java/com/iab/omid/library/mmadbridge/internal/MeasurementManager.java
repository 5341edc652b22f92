/*
 * Lazily created singleton: resume, called when AdSessionRegistry gains its first active session,
 * makes itself the FocusAwareStateMonitor listener and starts that monitor, the TreeWalker and the
 * volume registration; pause undoes these. Volume callbacks are cached and forwarded to every
 * active session. startVolumeObserver must run before resume or pause, since both call into
 * volumeRegistration.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.mmadbridge.walking.TreeWalker;

public class MeasurementManager implements com.iab.omid.library.mmadbridge.devicevolume.c, AppStateMonitor.AppStateListener {
	public final com.iab.omid.library.mmadbridge.devicevolume.e volumeObserverFactory;
	public final com.iab.omid.library.mmadbridge.devicevolume.b volumeProvider;
	public float volume = 0;
	public com.iab.omid.library.mmadbridge.devicevolume.d volumeRegistration;

	public AdSessionRegistry sessionRegistry;
	public static MeasurementManager instance;

	public static MeasurementManager getInstance() {
		if (instance == null) {
			com.iab.omid.library.mmadbridge.devicevolume.b volumeProvider = new com.iab.omid.library.mmadbridge.devicevolume.b();
			instance = new MeasurementManager(new com.iab.omid.library.mmadbridge.devicevolume.e(), volumeProvider);
		}
		return instance;
	}

	public MeasurementManager(com.iab.omid.library.mmadbridge.devicevolume.e volumeObserverFactory, com.iab.omid.library.mmadbridge.devicevolume.b volumeProvider) {
		this.volumeProvider = volumeProvider;
		this.volumeObserverFactory = volumeObserverFactory;
	}

	public final AdSessionRegistry getSessionRegistry() {
		if (sessionRegistry == null) {
			sessionRegistry = AdSessionRegistry.getInstance();
		}
		return sessionRegistry;
	}

	@Override
	public void a(float newVolume) {
		// The last value is kept for getVolume, so it stays readable even with no active session.
		volume = newVolume;
		for (com.iab.omid.library.mmadbridge.adsession.a_2 session : getSessionRegistry().getActiveSessions()) {
			session.getAdSessionStatePublisher().a(newVolume);
		}
	}

	public void startVolumeObserver(Context context) {
		com.iab.omid.library.mmadbridge.devicevolume.a_2 config = this.volumeProvider.a();
		this.volumeRegistration = this.volumeObserverFactory.a(new Handler(), context, config, this);
	}

	@Override
	public void onStateChanged(boolean isViewable) {
		if (isViewable) {
			TreeWalker.getInstance().h();
		} else {
			TreeWalker.getInstance().g();
		}
	}

	public float getVolume() {
		return this.volume;
	}

	public void resume() {
		// The listener is set before start, but start notifies only the hook, not this listener,
		// so the walker is started explicitly next.
		FocusAwareStateMonitor.getInstance().setListener(this);
		FocusAwareStateMonitor.getInstance().start();
		TreeWalker.getInstance().h();
		this.volumeRegistration.c();
	}

	public void pause() {
		TreeWalker.getInstance().j();
		// Stopping the monitor clears its listener, so foreground changes stop reaching
		// onStateChanged until the next resume.
		FocusAwareStateMonitor.getInstance().stop();
		this.volumeRegistration.d();
	}
}
