/*
 * Connects playback sinks straight to the one local VideoTrack given at construction. Sinks are
 * added with safelyAddSink and removed with safelyRemoveSink. The two view-based methods do
 * nothing.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink
import ru.gardetra.sbis.videocall.ui.views.VideoSurfaceViewRenderer

/** Подключает sink'и напрямую к локальному видеотреку. */
internal class LocalPreviewConnector(
    private val videoTrack: VideoTrack
) : PlaybackSessionConnector {

    override fun connectVideoSink(sink: VideoSink) {
        videoTrack.safelyAddSink(sink)
    }

    override fun disconnectVideoSink(sink: VideoSink) {
        videoTrack.safelyRemoveSink(sink)
    }

    /**
     * Both the trackId and the view are ignored, so with this connector frames reach a renderer
     * only through connectVideoSink.
     */
    override fun connectView(trackId: String?, view: VideoSurfaceViewRenderer) {
        // no-op
    }

    override fun disconnectView(trackId: String?, viewForRemove: VideoSurfaceViewRenderer) {
        // no-op
    }
}
