package ru.gardetra.sbis.videocall.v2.data.peer.playback

import org.webrtc.VideoTrack

/**
 * Entry point through which incoming remote video tracks reach the view connections.
 */
interface AddNewTrackDelegate {

    /**
     * Добавляет видеотрек; трек с уже известным id заменяет прежний
     *
     * @param track - добавляемый видеотрек
     */
    fun addNewTrack(track: VideoTrack)
}
