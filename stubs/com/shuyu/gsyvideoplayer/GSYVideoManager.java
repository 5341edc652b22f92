// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served): the one shared player, handed to the view that plays and telling it what the kernel reports.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class GSYVideoManager implements BasePlayerManager.Callback {

    private static GSYVideoManager videoManager;

    private BasePlayerManager player;
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    public BasePlayerManager getPlayer() {
        return player;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** Drops the source in hand and opens url in a new kernel. */
    public void prepare(String url, float speed) {
        releaseMediaPlayer();
        player = PlayerFactory.getPlayManager();
        player.setSpeed(speed);
        player.prepare(url, this);
    }

    public void start() {
        if (player != null) player.start();
    }

    public void pause() {
        if (player != null) player.pause();
    }

    public void seekTo(long time) {
        if (player != null) player.seekTo(time);
    }

    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setSpeed(float speed) {
        if (player != null) player.setSpeed(speed);
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The stand-in kernel reads no stream, so there is no cache to clear. */
    public void clearAllDefaultCache(Context context) {
    }

    @Override
    public void onPrepared() {
        if (listener != null) listener.onPrepared();
    }

    @Override
    public void onCompletion() {
        if (listener != null) listener.onAutoCompletion();
    }

    @Override
    public void onError(int what, int extra) {
        if (listener != null) listener.onError(what, extra);
    }
}
