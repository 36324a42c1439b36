/*
 * Tears down every connection under the map's lock. Each track first loses its sink and is then
 * disposed, and the map is emptied once all entries are done.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink

import timber.log.Timber

/**
 * Реализация [ReleaseTrackDelegate]
 */
internal class ReleaseTrackDelegateImpl(
    private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>
) : ReleaseTrackDelegate {

    override fun release() {
        synchronized(connectors) {
            connectors.forEach { (_, connector) ->
                connector.videoTrack.safelyRemoveSink(connector.view)
                try {
                    // A failing dispose is logged and swallowed, so the remaining tracks are still
                    // released and the map is still cleared.
                    connector.videoTrack.dispose()
                } catch (t: Throwable) {
                    Timber.w(t, "VideoTrack.dispose failed")
                }
            }
            // Clearing after the loop, not removing inside forEach, keeps the map unchanged while
            // it is being iterated.
            connectors.clear()
        }
    }
}
