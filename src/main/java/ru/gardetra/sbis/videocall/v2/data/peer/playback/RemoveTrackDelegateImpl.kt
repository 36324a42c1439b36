/*
 * Drops one connection by id under the map's lock by detaching its sink and deleting the entry.
 * Unlike release, the track is not disposed, and an unknown id does nothing.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink

/**
 * Реализация [RemoveTrackDelegate]
 */
internal class RemoveTrackDelegateImpl(
    private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>,
) : RemoveTrackDelegate {

    override fun removeTrack(trackId: String) {
        synchronized(connectors) {
            connectors[trackId]?.let { connector ->
                connector.videoTrack.safelyRemoveSink(connector.view)
                // Done inside the same lock as the sink removal, so no other locked delegate sees
                // a half-removed entry.
                connectors.remove(trackId)
            }
        }
    }
}
