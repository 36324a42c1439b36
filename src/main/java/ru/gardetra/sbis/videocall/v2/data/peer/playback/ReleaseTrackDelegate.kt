package ru.gardetra.sbis.videocall.v2.data.peer.playback

/**
 * Освобождение подключений видеодорожек к рендерам
 */
interface ReleaseTrackDelegate {
    /** Освобождает все подключения VideoTrack - VideoView */
    fun release()
}
