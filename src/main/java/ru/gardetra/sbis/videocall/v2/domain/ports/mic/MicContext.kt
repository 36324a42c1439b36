package ru.gardetra.sbis.videocall.v2.domain.ports.mic

import org.webrtc.MediaStreamTrack

/**
 * Контекст микрофона, публикуемый [MicPort].
 *
 * Содержит текущее включенное состояние и аудио‑трек, а также его идентификатор.
 */
data class MicContext(
    val isEnabled: Boolean = false,
    val track: MediaStreamTrack? = null
) {
    /**
     * Null when no audio track is set; read from the track on each access.
     */
    val trackId: String?
        get() = track?.id()
}
