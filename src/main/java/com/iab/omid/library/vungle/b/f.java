package com.iab.omid.library.vungle.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.vungle.walking.TreeWalker;

/**
 * Forwards volume changes to active ad sessions and drives the tree walker.
 *
 */
public class f implements com.iab.omid.library.vungle.a.c, b.a_2 {

    /**
     * Created lazily and without locking, so first use must come from one thread.
     */
    public static f l丨Li1LL;

    public final com.iab.omid.library.vungle.a.e ILil;
    public final com.iab.omid.library.vungle.a.b I1I;

    public com.iab.omid.library.vungle.a.d I丨L;
    public float IL1Iii = 0;

    public a_2 Ilil;

    public f(com.iab.omid.library.vungle.a.e volumeObserverFactory, com.iab.omid.library.vungle.a.b volumeSourceFactory) {
        this.ILil = volumeObserverFactory;
        this.I1I = volumeSourceFactory;
    }

    /**
     * Obtain singleton
     * @return {@link f} singleton
     */
    public static f a() {
        if (l丨Li1LL == null) {
            final com.iab.omid.library.vungle.a.b volumeSourceFactory = new com.iab.omid.library.vungle.a.b();
            final com.iab.omid.library.vungle.a.e volumeObserverFactory = new com.iab.omid.library.vungle.a.e();
            l丨Li1LL = new f(volumeObserverFactory, volumeSourceFactory);
        }
        return l丨Li1LL;
    }

    /**
     * The session registry is looked up on first use and cached.
     */
    public final a_2 IL1Iii() {
        if (Ilil == null) {
            Ilil = a_2.a();
        }
        return Ilil;
    }

    /**
     * Stores the volume so d() can return it, then forwards it to active sessions only.
     */
    @Override
    public void a(float volume) {
        IL1Iii = volume;
        for (com.iab.omid.library.vungle.adsession.a_2 session : IL1Iii().c()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    /**
     * Must be called before b(), which calls I丨L.a() and would throw if I丨L is still null.
     */
    public void a(Context context) {
        final com.iab.omid.library.vungle.a.a_2 source = I1I.a();
        this.I丨L = ILil.a(new Handler(), context, source, this);
    }

    /**
     * Foreground or background changes resume or pause the tree walker.
     */
    @Override
    public void a(boolean isFocused) {
        if (isFocused) {
            TreeWalker walker = TreeWalker.getInstance();
            walker.a();
        } else {
            TreeWalker walker = TreeWalker.getInstance();
            walker.c();
        }
    }

    /**
     * The listener is set before b() so the foreground state is reported from the start.
     */
    public void b() {
        b.a().a(this);
        b.a().b();
        TreeWalker.getInstance().a();
        I丨L.a();
    }

    /**
     * The walker is stopped before the state tracker is reset and the settings observer is
     * removed.
     */
    public void c() {
        TreeWalker.getInstance().b();
        b.a().c();
        I丨L.b();
    }

    public float d() {
        return IL1Iii;
    }

}
