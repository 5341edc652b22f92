/*
 * Tracks foreground state through an AppStateMonitor and records the time of each return to the
 * foreground, pushing that time to every active session's state publisher. start must run first;
 * until then no callbacks arrive and publishLastEventTime sends nothing.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Date;

public class AppSessionManager implements AppStateMonitor.AppStateListener {
	public boolean isForeground;
	public boolean started;
	public Date lastEventTime;
	public static AppSessionManager instance = new AppSessionManager(new AppStateMonitor());
	public AppStateMonitor appStateMonitor;
	protected com.iab.omid.library.mmadbridge.utils.f clock = new com.iab.omid.library.mmadbridge.utils.f();

	public static AppSessionManager getInstance() {
		return instance;
	}

	public AppSessionManager(AppStateMonitor appStateMonitor) {
		this.appStateMonitor = appStateMonitor;
	}

	public void start(@NonNull Context context) {
		if (started) {
			return;
		}
		appStateMonitor.register(context);
		appStateMonitor.setListener(this);
		appStateMonitor.start();
		// The flag is seeded after the monitor starts, so the first callback compares against a
		// real state.
		isForeground = appStateMonitor.isForeground();
		started = true;
	}

	@Override
	public void onStateChanged(boolean isForeground) {
		// Only a background-to-foreground edge counts: false then true updates the time, true then
		// true does not.
		if (!this.isForeground && isForeground) {
			updateLastEventTime();
		}
		this.isForeground = isForeground;
	}

	public Date getLastEventTime() {
		return lastEventTime != null ? (Date) lastEventTime.clone() : null;
	}

	public void updateLastEventTime() {
		Date currentEventTime = clock.a();
		// An equal or earlier Date from clock.a() is ignored, so sessions never see the time
		// repeat or go backwards.
		if (lastEventTime == null || currentEventTime.after(lastEventTime)) {
			lastEventTime = currentEventTime;
			publishLastEventTime();
		}
	}

	public final void publishLastEventTime() {
		if (started && lastEventTime != null) {
			for (com.iab.omid.library.mmadbridge.adsession.a_2 session : AdSessionRegistry.getInstance().getActiveSessions()) {
				session.getAdSessionStatePublisher().a(getLastEventTime());
			}
		}
	}
}
