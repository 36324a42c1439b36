/*
 * Unbinds a view from tracks in the shared map under its lock. If the entry for the given id shows
 * that view, only that entry changes. Otherwise every entry showing the view is changed. Entries
 * keep their track with the view set to null.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import org.webrtc.VideoSink

import ru.gardetra.sbis.videocall.data.model.peer.session.DisconnectViewDelegate
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController.VideoViewConnection

class DisconnectViewDelegateImpl(private val connectors: MutableMap<String, VideoViewConnection>) :
    DisconnectViewDelegate {

    private fun disconnectViewFromTrack(trackId: String, connection: VideoViewConnection) {
        connection.videoTrack
            .safelyRemoveSink(connection.view)

        // The track stays in the map, so a later connect can attach a view again.
        connectors[trackId] = connection.copy(view = null)
    }

    override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
        disconnectSink(trackId, viewForRemove)
    }

    fun disconnectSink(trackId: String?, viewForRemove: VideoSink) {
        // A null or empty id returns without locking, even if the view is bound to some track.
        if (trackId.isNullOrEmpty()) return

        synchronized(connectors) {
            // An id with no entry changes nothing.
            if (connectors.containsKey(trackId)) {
                val connection = connectors[trackId].notNull()
                // Otherwise the view is looked up by value; for example, with V on "a" and W on
                // "b", calling with "b" and V clears "a" and leaves "b".
                if (viewForRemove == connection.view)
                    disconnectViewFromTrack(trackId, connection)
                else
                    connectors
                        .filter { it.value.view == viewForRemove }
                        .forEach { disconnectViewFromTrack(it.key, it.value) }
            }
        }
    }
}
