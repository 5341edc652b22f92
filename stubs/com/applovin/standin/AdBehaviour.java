// Part of the AppLovin MAX stand-in (the SDK is not rebuilt here), not of the SDK: how the stand-in's ads behave; a test may make loads or displays fail.
package com.applovin.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class AdBehaviour {
    /** How long a load takes before its callback. */
    public static long loadTimeMs = 500;
    /** How long a shown full-screen ad stays on screen; a rewarded ad earns its reward at the end of it. */
    public static long watchTimeMs = 15_000;
    /** When set, every load fails with this error code (204 is "no fill"). */
    public static Integer loadErrorCode = null;
    /** When true, every show fails. */
    public static boolean displayFails = false;

    private static Handler main;

    private AdBehaviour() {
    }

    /** Back to ads that load and show. */
    public static void reset() {
        loadTimeMs = 500;
        watchTimeMs = 15_000;
        loadErrorCode = null;
        displayFails = false;
    }

    /** Runs the action on the main looper after the delay; the token lets the owner drop it. */
    public static void post(Object token, long delayMs, Runnable action) {
        handler().postAtTime(action, token, SystemClock.uptimeMillis() + delayMs);
    }

    /** Drops the owner's pending actions. */
    public static void cancel(Object token) {
        handler().removeCallbacksAndMessages(token);
    }

    private static synchronized Handler handler() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
