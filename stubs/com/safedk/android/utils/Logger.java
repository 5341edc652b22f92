// Stand-in for SafeDK's Logger (an injected wrapper, not served): writes its lines to android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
