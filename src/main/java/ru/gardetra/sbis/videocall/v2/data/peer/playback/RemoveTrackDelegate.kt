package ru.gardetra.sbis.videocall.v2.data.peer.playback

/**
 * Удаление подключения видеодорожки к рендеру
 */
internal interface RemoveTrackDelegate {
    /** Удаляет подключение видеодорожки к рендеру по идентификатору [trackId] и отключает рендер */
    fun removeTrack(trackId: String)
}
