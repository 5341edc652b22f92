/*
 * Lazily created singleton that ties the volume observer, the foreground tracker b and the
 * TreeWalker together. After a(Context) builds the observer with this as its listener, b()
 * registers with b and starts b, the walker and the observer, while c() shuts them down. Volume
 * callbacks are stored for d() and sent to the publishers of active sessions.
 */
package com.iab.omid.library.vungle.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.vungle.walking.TreeWalker;

/**
 * Forwards volume changes to active ad sessions and drives the tree walker.
 *
 */
public class f implements com.iab.omid.library.vungle.a.c, b.a_2 {

    public static f instance;

    public final com.iab.omid.library.vungle.a.e volumeObserverFactory;
    public final com.iab.omid.library.vungle.a.b volumeSourceFactory;

    public com.iab.omid.library.vungle.a.d settingsObserver;
    public float currentVolume = 0;

    public a_2 sessionRegistry;

    public f(com.iab.omid.library.vungle.a.e volumeObserverFactory, com.iab.omid.library.vungle.a.b volumeSourceFactory) {
        this.volumeObserverFactory = volumeObserverFactory;
        this.volumeSourceFactory = volumeSourceFactory;
    }

    /**
     * Obtain singleton
     * @return {@link f} singleton
     */
    public static f a() {
        if (instance == null) {
            final com.iab.omid.library.vungle.a.b volumeSourceFactory = new com.iab.omid.library.vungle.a.b();
            final com.iab.omid.library.vungle.a.e volumeObserverFactory = new com.iab.omid.library.vungle.a.e();
            instance = new f(volumeObserverFactory, volumeSourceFactory);
        }
        return instance;
    }

    public final a_2 getSessionRegistry() {
        if (sessionRegistry == null) {
            sessionRegistry = a_2.a();
        }
        return sessionRegistry;
    }

    @Override
    public void a(float volume) {
        currentVolume = volume;
        // Only active sessions get volume, while b pushes foreground state to all registered ones.
        for (com.iab.omid.library.vungle.adsession.a_2 session : getSessionRegistry().c()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    /**
     * Must be called before b(), which calls settingsObserver.a() and would throw if
     * settingsObserver is still null.
     */
    public void a(Context context) {
        final com.iab.omid.library.vungle.a.a_2 source = volumeSourceFactory.a();
        this.settingsObserver = volumeObserverFactory.a(new Handler(), context, source, this);
    }

    @Override
    public void a(boolean isFocused) {
        // b reports true on becoming foreground and false on becoming background.
        if (isFocused) {
            TreeWalker.getInstance().a();
        } else {
            TreeWalker.getInstance().c();
        }
    }

    public void b() {
        // b.c() clears its listener, so each start must register again before b is started.
        b.a().a(this);
        b.a().b();
        TreeWalker.getInstance().a();
        // Starting the observer reports the current volume at once through a(float), so
        // currentVolume and active sessions have a value right away.
        settingsObserver.a();
    }

    public void c() {
        TreeWalker.getInstance().b();
        b.a().c();
        settingsObserver.b();
    }

    public float d() {
        return currentVolume;
    }

}
