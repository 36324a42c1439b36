package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.webrtc.MediaStreamTrack
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import timber.log.Timber

/**
 * Синхронизирует исходящий видео-трек камеры с [PeerConnectionPort].
 *
 * Публикует видео только когда:
 *
 *  - `publishToCall == true`
 *  - есть непустой [CameraContext.track]
 *
 * Когда трек исчезает, в [PeerConnectionPort.setLocalTrack] передаётся `null` с видом "video".
 *
 * ## Идемпотентность
 *
 * [publishedVideoTrackId] хранит id последнего опубликованного трека — повторная
 * публикация с тем же trackId пропускается.
 */
class CameraPeerBinding(
    private val cameraPort: CameraPort,
    private val peerConnectionPort: PeerConnectionPort,
) {

    private var collectJob: Job? = null
    private var publishedVideoTrackId: String? = null

    /**
     * Запустить подписку на [CameraPort.contextUpdates] в [scope].
     */
    fun start(scope: CoroutineScope) {
        // While a collector is running, repeat calls do nothing until stop() resets the job.
        if (collectJob != null) return
        collectJob = scope.launch {
            // Only trackId, isStreaming and publishToCall are compared. Changes only in other
            // fields, such as cameraType or error, never reach dispatch.
            cameraPort.contextUpdates
                .distinctUntilChanged { old, new ->
                    old.trackId == new.trackId &&
                        old.isStreaming == new.isStreaming &&
                        old.publishToCall == new.publishToCall
                }
                .collect { context -> dispatch(context) }
        }
    }

    /**
     * Остановить подписку и освободить ссылки.
     */
    fun stop() {
        collectJob?.cancel()
        collectJob = null
        // stop() does not remove the track from the peer connection. Clearing the id makes the
        // next start() publish the current track again.
        publishedVideoTrackId = null
    }

    /**
     * A track present while publishToCall is false takes the second branch, so a track already
     * published is removed from the peer connection.
     */
    private fun dispatch(context: CameraContext) {
        val track = context.track
        when {
            context.publishToCall && track != null -> {
                if (publishedVideoTrackId != context.trackId) {
                    Timber.tag("Videocall.Session").i("CameraPeerBinding → PeerPort.setLocalTrack video id=%s", context.trackId)
                    peerConnectionPort.setLocalTrack(track)
                    publishedVideoTrackId = context.trackId
                }
            }
            (track == null || !context.publishToCall) && publishedVideoTrackId != null -> {
                Timber.tag("Videocall.Session").i("CameraPeerBinding → PeerPort.removeLocalTrack video")
                peerConnectionPort.setLocalTrack(null, MediaStreamTrack.VIDEO_TRACK_KIND)
                publishedVideoTrackId = null
            }
        }
    }
}
