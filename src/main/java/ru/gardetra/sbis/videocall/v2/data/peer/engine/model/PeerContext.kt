package ru.gardetra.sbis.videocall.v2.data.peer.engine.model

import java.util.ArrayDeque

import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters

/**
 * Мутабельный контекст peer-а. Поля [generation] и [usable] читаются без блокировок.
 */
class PeerContext {

    // --- Идентификаторы и handle-ы WebRTC ---
    var factory: PeerConnectionFactory? = null
    var connection: PeerConnection? = null
    var peerId: String? = null
    var callId: String? = null
    var sessionId: String? = null

    // --- Состояние P2P и SDP-семафор ---
    var sdpInFlight: Boolean = false
    var connectionState: PeerConnection.PeerConnectionState? = null
    var iceConnectionState: PeerConnection.IceConnectionState? = null
    var signalingState: PeerConnection.SignalingState? = null
    var iceGatheringState: PeerConnection.IceGatheringState? = null

    // --- Локальные треки и параметры encoder-а ---
    val localTrackIds: MutableSet<String> = mutableSetOf()

    val videoEncodings: MutableList<RtpParameters.Encoding> = mutableListOf()

    // --- Очередь отложенных команд ---
    val deferredCommands: ArrayDeque<PeerQueueMessage.PeerCommand> = ArrayDeque()

    // --- Счётчики/флаги, читаемые без блокировок ---

    /**
     * Поколение peer-а. Увеличивается в [bumpGeneration] и при [clear].
     */
    @Volatile
    var generation: Long = 0L
        /**
         * Only this class changes it, so a saved value that differs from the current one means a
         * bump or clear happened since.
         */
        private set

    /** Признак того, что peer работоспособен. */
    @Volatile
    var usable: Boolean = false
        private set

    /** Инкрементирует [generation]. */
    fun bumpGeneration() {
        generation++
    }

    /** Помечает peer как недоступный. */
    fun markUnusable() {
        usable = false
    }

    /** Помечает peer как работоспособный. */
    fun markUsable() {
        usable = true
    }


    /**
     * Полная очистка контекста.
     *
     * Маркирует peer unusable, инкрементирует generation и сбрасывает все поля.
     */
    fun clear() {
        // Marking unusable and bumping generation come before the fields are nulled, so a
        // lock-free reader of usable or generation sees the peer as gone before its handles
        // disappear.
        markUnusable()
        bumpGeneration()
        factory = null
        connection = null
        peerId = null
        callId = null
        sessionId = null
        // Reset so an SDP exchange left over from the dropped connection does not keep the flag
        // set for the next one.
        sdpInFlight = false
        connectionState = null
        iceConnectionState = null
        signalingState = null
        iceGatheringState = null
        localTrackIds.clear()
        videoEncodings.clear()
        deferredCommands.clear()
    }

    fun hasConnection(): Boolean = connection != null
    /**
     * Both are checked because markUsable does not require a connection; after clear both are
     * false.
     */
    fun hasOpenConnection(): Boolean = usable && connection != null
}
