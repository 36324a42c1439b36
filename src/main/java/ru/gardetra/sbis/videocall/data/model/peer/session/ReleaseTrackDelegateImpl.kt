/*
 * Tears down every connection under the map's lock. Each track is unbound from its view and
 * disposed, and then the map is emptied.
 */
package ru.gardetra.sbis.videocall.data.model.peer.session

import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink

import timber.log.Timber

/**
 * Имплементация освобождения ресурсов трека
 */
internal class ReleaseTrackDelegateImpl(private val connectors: MutableMap<String, PlaybackSessionController.VideoViewConnection>) : ReleaseTrackDelegate {

    override fun release() {
        synchronized(connectors, {
            for (connection in connectors.values) {
                connection.videoTrack.safelyRemoveSink(connection.view)
                try {
                    connection.videoTrack.dispose()
                } catch (ignore: Throwable) {
                    Timber.w(ignore, "VideoTrack.dispose failed")
                }
            }
            connectors.clear()
        })
    }
}
