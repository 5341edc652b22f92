/*
 * Singleton that tracks whether the app is in the foreground from activity lifecycle callbacks,
 * once a(Context) registers it on the Application. An activity start marks foreground; an activity
 * stop marks background only if the process is not foreground-important and no active session's
 * view has window focus. Once b() sets started, each change in state is pushed to every registered
 * session's publisher and then reported to the listener; c() stops this and drops the listener.
 */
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

public class b implements Application.ActivityLifecycleCallbacks {

    public boolean inBackground;
    /**
     * While false, setBackground still changes inBackground but sends nothing, and b() later
     * resets it to foreground anyway.
     */
    public boolean started;

    public interface a_2 {
        void a(boolean foreground);
    }

    @SuppressLint("StaticFieldLeak")
    public static b instance = new b();

    public a_2 listener;

    public static b a() {
        return instance;
    }

    public final void pushForegroundState() {
        final boolean foreground = !inBackground;
        // Goes to all registered sessions from a_2.b(), not only the active ones.
        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().b()) {
            session.getAdSessionStatePublisher().a(foreground);
        }
    }


    public final void setBackground(boolean background) {
        // Calls that repeat the current state do nothing.
        if (inBackground != background) {
            inBackground = background;
            if (started) {
                pushForegroundState();
                if (listener != null) {
                    listener.a(!background);
                }
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        return processInfo;
    }



    public void a(@NonNull Context context) {
        // Any other context is ignored, leaving this object unregistered.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void b() {
        started = true;
        inBackground = false;
        pushForegroundState();
    }

    public void c() {
        started = false;
        inBackground = false;
        listener = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        setBackground(false);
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
        final boolean foregroundProcess = getRunningAppProcessInfo().importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        boolean hasFocus = false;
        for (com.iab.omid.library.vungle.adsession.a_2 session : com.iab.omid.library.vungle.b.a_2.a().c()) {
            if (!session.e()) {
                continue;
            }
            final View owner = session.d();
            if (owner != null && owner.hasWindowFocus()) {
                hasFocus = true;
            }
        }
        // For example, foreground importance gives false whatever the focus state; lower
        // importance with one focused session view also gives false; only lower importance with no
        // focus gives true.
        setBackground(!foregroundProcess && !hasFocus);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
