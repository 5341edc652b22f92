/*
 * Extends the base monitor so foreground changes reach sessions and a focused ad View also counts
 * as foreground.
 */
package com.iab.omid.library.mmadbridge.internal;

import android.annotation.SuppressLint;
import android.view.View;

public class FocusAwareStateMonitor extends AppStateMonitor {
	@SuppressLint("StaticFieldLeak")
	public static FocusAwareStateMonitor instance = new FocusAwareStateMonitor();

	public static FocusAwareStateMonitor getInstance() { return instance; }

	@Override
	public void onForegroundChanged(boolean isViewable) {
		// Uses all registered sessions, not only active ones, so inactive sessions still receive
		// the state.
		for (com.iab.omid.library.mmadbridge.adsession.a_2 session : AdSessionRegistry.getInstance().getAllSessions()) {
			session.getAdSessionStatePublisher().a(isViewable);
		}
	}

	@Override
	public boolean hasFocusedWindow() {
		// Any one active session's View with window focus is enough.
		for (com.iab.omid.library.mmadbridge.adsession.a_2 session : AdSessionRegistry.getInstance().getActiveSessions()) {
			View view = session.c();
			if (view != null && view.hasWindowFocus()) {
				return true;
			}
		}
		return false;
	}
}
