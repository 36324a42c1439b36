/*
 * Disposes the track under the given id and drops its entry, under the shared map's lock. An id
 * with no entry is ignored.
 */
package ru.gardetra.sbis.videocall.data.model.peer.session

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull

/**
 * Имплементация удаления трека из потока
 */
internal class RemoveTrackDelegateImpl(private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>) : RemoveTrackDelegate {

    override fun removeTrack(trackId: String) {
        synchronized(connectors, {
            if (connectors.containsKey(trackId)) {
                // Dispose runs while the entry is still present. Both steps are inside the lock,
                // so no other delegate sees the entry in between.
                connectors[trackId].notNull().videoTrack.dispose()
                connectors.remove(trackId)
            }
        })
    }
}
