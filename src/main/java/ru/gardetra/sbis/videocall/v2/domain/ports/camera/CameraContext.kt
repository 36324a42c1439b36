package ru.gardetra.sbis.videocall.v2.domain.ports.camera

import org.webrtc.MediaStreamTrack

import ru.gardetra.sbis.videocall.data.model.CameraType

/**
 * Контекст для пользовательского осознания текущего состояния камеры.
 */
data class CameraContext(
    val isStreaming: Boolean = false,
    val publishToCall: Boolean = false,
    val track: MediaStreamTrack? = null,
    val trackId: String? = track.readableId(),
    val cameraType: CameraType = CameraType.UNDEFINED,
    val error: String? = null
)
