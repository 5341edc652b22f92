package com.iab.omid.library.vungle.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Watches system settings and reports the music stream volume only when the calculated value
 * changes.
 */
public final class d extends ContentObserver {

    public float Ilil;

    public final AudioManager ILil;
    public final a_2 I1I;
    public final c I丨L;
    public final Context IL1Iii;

    public d(Handler handler, Context context, a_2 volumeCalculator, c volumeListener) {
        super(handler);
        this.IL1Iii = context;
        this.ILil = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.I1I = volumeCalculator;
        this.I丨L = volumeListener;
    }

    public final void I1I() {
        I丨L.a(Ilil);
    }

    /**
     * Exact float comparison; any difference counts as a change.
     */
    public final boolean IL1Iii(float volume) {
        return volume != Ilil;
    }

    public final float ILil() {
        final int current = ILil.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int max = ILil.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return I1I.a(current, max);
    }

    /**
     * The current volume is reported once before registering, so listeners get an initial value
     * even if no setting ever changes.
     */
    public void a() {
        Ilil = ILil();
        I1I();
        IL1Iii.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void b() {
        IL1Iii.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Any change under Settings.System triggers this, since descendants are observed; unchanged
     * volume is filtered out here.
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        final float volume = ILil();
        if (IL1Iii(volume)) {
            Ilil = volume;
            I1I();
        }
    }

}
