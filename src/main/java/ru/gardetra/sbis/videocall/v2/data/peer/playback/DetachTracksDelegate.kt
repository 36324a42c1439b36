package ru.gardetra.sbis.videocall.v2.data.peer.playback

/**
 * Afterwards the connector map is empty until tracks are added again.
 */
interface DetachTracksDelegate {

    /**
     * Отключает все треки от их view и очищает список подключений
     */
    fun detachTracks()
}
