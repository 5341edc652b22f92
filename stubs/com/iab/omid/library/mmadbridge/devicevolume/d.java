// Stand-in for the mmadbridge-bundled Open Measurement volume observer (the SDK is not served): reports the music stream volume when the system settings change it.
package com.iab.omid.library.mmadbridge.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final a_2 calculator;
    private final c listener;
    private float volume = -1f;

    public d(Handler handler, Context context, a_2 calculator, c listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    /** Reports the current volume, then watches for changes. */
    public void c() {
        report();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /** Stops watching. */
    public void d() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        report();
    }

    private void report() {
        float current = calculator.a(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        if (current != volume) {
            volume = current;
            listener.a(current);
        }
    }
}
