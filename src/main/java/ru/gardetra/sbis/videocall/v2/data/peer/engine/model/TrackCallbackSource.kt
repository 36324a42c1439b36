package ru.gardetra.sbis.videocall.v2.data.peer.engine.model

/**
 * Канал, через который WebRTC передал удалённый трек.
 *
 * - [ON_ADD_TRACK] — `PeerConnection.Observer.onAddTrack`.
 * - [ON_TRACK] — `PeerConnection.Observer.onTrack`.
 */
enum class TrackCallbackSource {
    /**
     * onAddTrack hands over a receiver with its streams; onTrack hands over a transceiver.
     */
    ON_ADD_TRACK,
    ON_TRACK,
}
