/*
 * Removes each entry's view as a sink from its track, then empties the shared map under its lock;
 * no track is disposed here.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController.VideoViewConnection

class DetachTracksDelegateImpl(private val connectors: MutableMap<String, VideoViewConnection>) :
    DetachTracksDelegate {

    override fun detachTracks() = synchronized(connectors) {
        // The map is cleared only after the loop, so it is never changed while being iterated.
        connectors.onEach { connector ->
            connector.value.videoTrack
                .safelyRemoveSink(connector.value.view)
        }
        connectors.clear()
    }
}
