package com.iab.omid.library.vungle.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

/**
 * Tracks whether the app is in the background from activity start and stop callbacks.
 */
public class b implements Application.ActivityLifecycleCallbacks {

    public boolean ILil;
    public boolean IL1Iii;

    public interface a_2 {
        void a(boolean foreground);
    }

    @SuppressLint("StaticFieldLeak")
    public static b I丨L = new b();

    public a_2 I1I;

    public static b a() {
        return I丨L;
    }

    /**
     * Pushes the foreground state to every registered session, not only active ones.
     */
    public final void I1I() {
        final boolean foreground = !ILil;
        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().b()) {
            session.getAdSessionStatePublisher().a(foreground);
        }
    }


    /**
     * Acts only on a real change. While not started, the state is still stored but nobody is
     * notified.
     */
    public final void IL1Iii(boolean background) {
        if (ILil != background) {
            ILil = background;
            if (IL1Iii) {
                I1I();
                if (I1I != null) {
                    I1I.a(!background);
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo ILil() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo;
    }



    /**
     * Callbacks are registered only for an Application context; any other context is ignored.
     */
    public void a(@NonNull Context context) {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a_2 listener) {
        this.I1I = listener;
    }

    /**
     * Starting assumes foreground and pushes that state to all sessions at once.
     */
    public void b() {
        IL1Iii = true;
        ILil = false;
        I1I();
    }

    /**
     * Resets to foreground and drops the listener, so later state changes reach no listener.
     */
    public void c() {
        IL1Iii = false;
        ILil = false;
        I1I = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    /**
     * Any started activity means foreground.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        IL1Iii(false);
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Background only when the process is not in the foreground and no active session's view has window focus
        final boolean foregroundProcess = ILil().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        boolean hasFocus = false;
        // Only active sessions whose e() is true are checked.
        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().c()) {
            if (!session.e()) {
                continue;
            }
            final View owner = session.d();
            if (owner != null && owner.hasWindowFocus()) {
                hasFocus = true;
            }
        }
        IL1Iii(!foregroundProcess && !hasFocus);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
