// Stand-in for GSYVideoPlayer's Debuger (the library is not served): the player's log, off until enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {

    private static final String TAG = "GSYVideoPlayer";
    private static boolean debug;

    public static void enable() {
        debug = true;
    }

    public static void printfLog(String log) {
        if (debug && log != null) Log.i(TAG, log);
    }
}
