/*
 * Keeps process-wide lists of sessions: every registered one in allSessions and the activated
 * subset in activeSessions, both exposed read-only. Activating the first session resumes the
 * MeasurementManager singleton, and unregistering the last active one pauses it, so measurement
 * runs only while at least one session is active.
 */
package com.iab.omid.library.mmadbridge.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class AdSessionRegistry {
	public static AdSessionRegistry instance = new AdSessionRegistry();

	public static AdSessionRegistry getInstance() { return instance; }

	public final ArrayList<com.iab.omid.library.mmadbridge.adsession.a_2> allSessions = new ArrayList<>();

	public final ArrayList<com.iab.omid.library.mmadbridge.adsession.a_2> activeSessions = new ArrayList<>();

	/**
	 * Returns an unmodifiable view, not a copy, so it reflects later adds and removes.
	 */
	public Collection<com.iab.omid.library.mmadbridge.adsession.a_2> getActiveSessions() { return Collections.unmodifiableCollection(activeSessions); }

	public void registerSession(com.iab.omid.library.mmadbridge.adsession.a_2 session) {
		allSessions.add(session);
	}

	public Collection<com.iab.omid.library.mmadbridge.adsession.a_2> getAllSessions() { return Collections.unmodifiableCollection(allSessions); }

	public void unregisterSession(com.iab.omid.library.mmadbridge.adsession.a_2 session) {
		// Checking first lets a drop from some active sessions to none be detected; if none were
		// active, removal cannot trigger a pause.
		if (hasActiveSessions()) {
			allSessions.remove(session);
			activeSessions.remove(session);
			if (!hasActiveSessions()) {
				MeasurementManager.getInstance().pause();
			}
		} else {
			allSessions.remove(session);
			activeSessions.remove(session);
		}
	}

	public void activateSession(com.iab.omid.library.mmadbridge.adsession.a_2 session) {
		if (!hasActiveSessions()) {
			activeSessions.add(session);
			MeasurementManager.getInstance().resume();
		} else {
			activeSessions.add(session);
		}
	}

	public boolean hasActiveSessions() { return activeSessions.size() > 0; }
}
