/*
 * Registers an incoming video track in the shared map keyed by track id, under a lock on that map.
 * An unknown id gets a new entry with no view. A known id has its old track unhooked from the view
 * and disposed, and the new track is attached to that same view. The fields hold the current
 * call's track and id only while the lock is held.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController.VideoViewConnection

class AddNewTrackDelegateImpl(private val connectors: MutableMap<String, VideoViewConnection>) :
    AddNewTrackDelegate {

    @Volatile
    private var track: VideoTrack? = null

    @Volatile
    private var trackId: String? = null

    private fun addNewConnectorWithTrack() {
        connectors[trackId.notNull()] = VideoViewConnection(
            track.notNull(),
            null
        )
    }

    private fun clearParams() {
        trackId = null
        track = null
    }

    private fun hasConnectorWithTrackId(): Boolean = connectors.containsKey(trackId)

    private fun replaceTrackAndConnectItToView() {
        val connector = connectors[trackId].notNull()
        // If the exact same track instance is already stored, nothing is unhooked or disposed, so
        // a repeated call leaves the view rendering.
        if (connector.videoTrack == track)
            return

        val oldTrack = connector.videoTrack
        val oldView = connector.view

        oldTrack.safelyRemoveSink(oldView)
        // The old track is disposed only after its sink is removed, and the map then keeps only
        // the new track under this id.
        oldTrack.dispose()
        track.safelyAddSink(oldView)
        connectors[trackId.notNull()] = VideoViewConnection(track.notNull(), oldView)
    }

    override fun addNewTrack(track: VideoTrack) = synchronized(connectors) {
        trackId = track.id()
        this.track = track
        if (hasConnectorWithTrackId()) {
            replaceTrackAndConnectItToView()
        } else {
            addNewConnectorWithTrack()
        }
        // Resetting the fields stops a later call from seeing this call's track.
        clearParams()
    }
}
