/*
 * Singleton registry keeping every session in sessions and the subset marked active in
 * activeSessions. It switches the f singleton on when the active list goes from empty to
 * non-empty, and off when removing a session empties it.
 */
package com.iab.omid.library.vungle.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a_2 {

    public static a_2 instance = new a_2();

    public final ArrayList<com.iab.omid.library.vungle.adsession.a_2> sessions = new ArrayList<>();
    public final ArrayList<com.iab.omid.library.vungle.adsession.a_2> activeSessions = new ArrayList<>();

    public static a_2 a() {
        return instance;
    }

    public void a(com.iab.omid.library.vungle.adsession.a_2 session) {
        sessions.add(session);
    }

    public Collection<com.iab.omid.library.vungle.adsession.a_2> b() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void b(com.iab.omid.library.vungle.adsession.a_2 session) {
        boolean previouslyActive = d();
        // ArrayList allows duplicates, so adding a session twice leaves two entries, and
        // c(session) removes only one, keeping d() true.
        activeSessions.add(session);
        if (!previouslyActive) {
            f.a().b();
        }
    }

    public Collection<com.iab.omid.library.vungle.adsession.a_2> c() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public void c(com.iab.omid.library.vungle.adsession.a_2 session) {
        boolean previouslyActive = d();
        // An unknown session leaves both lists and f untouched.
        sessions.remove(session);
        activeSessions.remove(session);
        if (previouslyActive && !d()) {
            f.a().c();
        }
    }

    public boolean d() {
        return activeSessions.size() > 0;
    }

}
