/*
 * Settings observer that reports the music stream's volume to volumeListener, after
 * volumeCalculator converts the current and maximum levels. a() reads and reports the volume at
 * once, then registers for changes under Settings.System. Each later change recomputes the value
 * and reports it only if it differs from lastVolume. b() unregisters.
 */
package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class d extends ContentObserver {

    public float lastVolume;

    public final AudioManager audioManager;
    public final a_2 volumeCalculator;
    public final c volumeListener;
    public final Context context;

    public d(Handler handler, Context context, a_2 volumeCalculator, c volumeListener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeCalculator = volumeCalculator;
        this.volumeListener = volumeListener;
    }

    public final void notifyVolume() {
        volumeListener.a(lastVolume);
    }

    public final boolean isChanged(float volume) {
        return volume != lastVolume;
    }

    public final float currentVolume() {
        final int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return volumeCalculator.a(current, max);
    }

    public void a() {
        lastVolume = currentVolume();
        notifyVolume();
        // With descendants included, changes to any system setting trigger onChange; the isChanged
        // check drops those that leave the computed volume as it was.
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void b() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final float volume = currentVolume();
        if (isChanged(volume)) {
            lastVolume = volume;
            notifyVolume();
        }
    }

}
