/*
 * Keeps a process-wide registry of UserTrackChange listeners and pushes track changes to them.
 * Callers register and unregister through the add and remove methods. The two update methods walk
 * the list and give each live listener either one TrackChangeDto or a whole list.
 */
package com.ralnetix.base.comment

import com.ralnetix.base.dto.TrackChangeDto
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object MonitorUtils {
    // Listeners are held weakly; cleared references are dropped while notifying
    private var trackChangeListeners: MutableList<WeakReference<UserTrackChange>> = CopyOnWriteArrayList()


    fun addAttentionChangeListener(listener: UserTrackChange) {
        // Matching uses the listener's equals, so adding the same listener twice keeps one entry;
        // a cleared reference never matches a non-null listener.
        val isAlreadyAdded = trackChangeListeners.any { it.get() == listener }

        if (isAlreadyAdded) {
            return
        } else {
            trackChangeListeners.add(WeakReference(listener))
        }
    }

    fun removeAttentionChangeListener(listener: UserTrackChange) {
        trackChangeListeners.removeAll { it.get() == listener }
    }

    fun updateTrackChangeListeners(trackDot: TrackChangeDto) {
        // The CopyOnWriteArrayList iterator walks a snapshot and does not support remove, so stale
        // entries are removed through the list without disturbing this loop.
        val iterator = trackChangeListeners.iterator()
        while (iterator.hasNext()) {
            val weakRef = iterator.next()
            val listener = weakRef.get()
            if (listener != null) {
                listener.attentionTrack(trackDot)
            } else {
                trackChangeListeners.remove(weakRef)
            }
        }
    }

    fun updateTracksChangeListeners(tracks: MutableList<TrackChangeDto>) {
        val iterator = trackChangeListeners.iterator()
        while (iterator.hasNext()) {
            val weakRef = iterator.next()
            val listener = weakRef.get()
            if (listener != null) {
                listener.attentionTracks(tracks)
            } else {
                trackChangeListeners.remove(weakRef)
            }
        }
    }

    interface UserTrackChange {
        fun attentionTrack(trackDot: TrackChangeDto)
        fun attentionTracks(tracks: MutableList<TrackChangeDto>)
    }

}
