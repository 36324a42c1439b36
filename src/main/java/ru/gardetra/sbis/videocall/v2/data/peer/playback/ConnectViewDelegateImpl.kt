/*
 * Binds a view to the video track stored under an id, under a lock on the shared map. connectSink
 * puts its arguments into fields and loads the entry's current view and track. It then either
 * unbinds the view everywhere, leaves things as they are, or moves the view onto the track. The
 * fields are cleared before the lock is released.
 */
package ru.gardetra.sbis.videocall.v2.data.peer.playback

import org.webrtc.VideoSink
import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.data.model.peer.session.ConnectViewDelegate
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController.VideoViewConnection

class ConnectViewDelegateImpl(private val connectors: MutableMap<String, VideoViewConnection>) :
    ConnectViewDelegate {

    @Volatile
    private var newView: VideoSink? = null

    @Volatile
    private var view: VideoSink? = null

    @Volatile
    private var trackId: String? = null

    @Volatile
    private var videoTrack: VideoTrack? = null

    private fun clearParams() {
        trackId = null
        newView = null
        view = null
        videoTrack = null
    }

    private fun disconnectCurrentTrackAndOldView() {
        videoTrack.safelyRemoveSink(view)
    }

    /**
     * filter builds a separate map, so writing new values into connectors inside the loop does not
     * change the collection being iterated.
     */
    private fun disconnectNewViewFromAllTracks() {
        connectors
            .filter { it.value.view == newView }
            .forEach { connector ->
                connector.value.videoTrack
                    .safelyRemoveSink(newView)

                // The entry keeps its track with no view; for example, if view V showed track "a"
                // and is now bound to "b", entry "a" ends with view null.
                connectors[connector.key] = connector.value.copy(view = null)
            }
    }

    private fun initConnectionParams() {
        // For a null or absent id, view and videoTrack stay null, and isUnknownTrack then picks
        // the unbind branch.
        trackId?.let {
            connectors[it]?.let { connection ->
                view = connection.view
                videoTrack = connection.videoTrack
            }
        }
    }

    private fun isNewViewAlreadyConnectedToCurrentTrack() = view == newView

    private fun isUnknownTrack() =
        trackId.isNullOrEmpty() || !connectors.containsKey(trackId)

    private fun makeNewConnection() {
        videoTrack.safelyAddSink(newView)
        connectors[trackId.notNull()] = VideoViewConnection(videoTrack.notNull(), newView)
    }

    override fun connectView(trackId: String?, newView: VideoSurfaceViewRenderer) {
        connectSink(trackId, newView)
    }

    fun connectSink(trackId: String?, newView: VideoSink?) = synchronized(connectors) {
        this.trackId = trackId
        this.newView = newView
        initConnectionParams()
        when {
            // A null, empty or unknown id only unbinds newView from every track, so no entry is
            // created for that id.
            isUnknownTrack() -> disconnectNewViewFromAllTracks()

            // Also true when both are null, so a null sink on an entry without a view changes
            // nothing.
            isNewViewAlreadyConnectedToCurrentTrack() -> {
                //do nothing
            }

            else -> {
                // The order matters: the previous view leaves this track, then newView leaves any
                // other track, then the track gets newView, so each side ends with one binding.
                disconnectCurrentTrackAndOldView()
                disconnectNewViewFromAllTracks()
                makeNewConnection()
            }
        }
        clearParams()
    }
}
