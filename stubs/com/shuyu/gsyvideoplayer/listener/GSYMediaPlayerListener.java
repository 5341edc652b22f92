// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener (the library is not served): what the manager tells the player view that holds it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Played to the end. */
    void onAutoCompletion();

    /** Another view took the player. */
    void onCompletion();

    void onError(int what, int extra);
}
