// Stand-in for GSYVideoPlayer's player kernel (the library is not served): decodes nothing; keeps play state and a position that runs on the main looper's clock.
package com.shuyu.gsyvideoplayer.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

public class BasePlayerManager {

    /** What the kernel reports to the manager, on the main thread. */
    public interface Callback {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);
    }

    /** Nothing is decoded, so no source tells its length: each one is taken to last this long. */
    public static final long DURATION = 30_000L;
    /** The error code given for a source that cannot be opened. */
    public static final int MEDIA_ERROR_UNKNOWN = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long startedAt;
    private float speed = 1f;

    private final Runnable end = () -> {
        position = DURATION;
        playing = false;
        if (callback != null) callback.onCompletion();
    };

    /** Opens url; the callback hears (on the next turn of the main looper) onPrepared, or onError when the source cannot be opened. */
    public void prepare(String url, Callback callback) {
        this.callback = callback;
        handler.post(() -> {
            if (this.callback == null) return;
            if (!canOpen(url)) {
                this.callback.onError(MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            prepared = true;
            this.callback.onPrepared();
        });
    }

    private static boolean canOpen(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) return false;
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        // Any source with a scheme other than file counts as openable here, so the stub never
        // fails on a bad network url. A real kernel fetches the source and reports onError when it
        // can't.
        return true;
    }

    public void start() {
        if (!prepared || playing) return;
        if (position >= DURATION) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(end);
    }

    public void seekTo(long time) {
        if (!prepared) return;
        position = Math.max(0, Math.min(DURATION, time));
        if (playing) {
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
        }
    }

    public long getCurrentPosition() {
        if (!playing) return position;
        long run = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(DURATION, position + run);
    }

    public long getDuration() {
        return prepared ? DURATION : 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setSpeed(float speed) {
        if (speed <= 0) return;
        if (playing) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (playing) scheduleEnd();
    }

    public float getSpeed() {
        return speed;
    }

    public void release() {
        callback = null;
        prepared = false;
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        handler.postDelayed(end, (long) Math.ceil((DURATION - position) / speed));
    }
}
