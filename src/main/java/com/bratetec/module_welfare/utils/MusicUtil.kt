/*
 * Plays a gold-collect sound from one player created at construction; repeated plays restart the
 * clip, and release frees it.
 */
package com.bratetec.module_welfare.utils

import android.content.Context
import android.media.MediaPlayer

import com.bratetec.module_welfare.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicUtil(ctx: Context) {

    /**
     * MediaPlayer.create returns null on failure, so uses go through safe calls.
     */
    private var mediaPlayer: MediaPlayer? = MediaPlayer.create(ctx, R.raw.music_get_gold1)

    fun release() {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
    }

    fun playGoldMusic() {
        CoroutineScope(Dispatchers.IO).launch {
            // Serializes overlapping background launches on this instance.
            synchronized(this@MusicUtil) {
                mediaPlayer?.let {
                    // Restart from the beginning if the sound is still playing
                    if (it.isPlaying) {
                        it.stop()
                        // A stopped MediaPlayer must be prepared again before start.
                        it.prepare()
                    }
                    it.start()
                }
            }
        }
    }


}
