/*
 * Wraps a nullable WebRTC video track so that each call does nothing once the track is gone, and
 * queries then return null or false.
 */
package ru.gardetra.sbis.videocall.data.model.media.camera

import org.webrtc.MediaStreamTrack
import org.webrtc.VideoSink
import org.webrtc.VideoTrack
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyAddSink
import ru.gardetra.sbis.videocall.data.utils.extentions.safelyRemoveSink

/**
 * WebRTC VideoTrack для локального видеопотока.
 */
class CameraVideoTrack internal constructor(
    private var track: VideoTrack?,
) {
    fun addSink(sink: VideoSink) {
        track?.safelyAddSink(sink)
    }

    fun dispose() {
        track?.dispose()
        // Clearing the reference stops later calls from reaching the disposed native track and
        // makes hasTrack return false.
        track = null
    }

    fun hasTrack(): Boolean {
        return track != null
    }

    fun id(): String? = track?.id()

    fun isEnabled(): Boolean = track?.enabled() ?: false // Без трека возвращается значение по умолчанию

    fun kind(): String? = track?.kind()

    /**
     * Exposes the same object held here, so disposing through this wrapper also affects it.
     */
    fun nativeTrack(): MediaStreamTrack? {
        return track
    }

    fun removeSink(sink: VideoSink) {
        track?.safelyRemoveSink(sink)
    }

    fun setEnabled(enabled: Boolean) {
        track?.setEnabled(enabled)
    }
}
