package ru.gardetra.sbis.videocall.v2.data.peer.engine.contract

import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage

/**
 * Контракт для событий из движка пира.
 */
interface PeerCallbacks {

    /** Готов локальный SDP. */
    fun onLocalSdp(sdp: SessionDescription) = Unit

    /** Завершен ICE gather. */
    fun onIceGatheringComplete(sdp: SessionDescription) = Unit

    /** Добавлен кандидат. */
    fun onIceCandidate(candidate: IceCandidate) = Unit

    /** Добавлен трек. */
    fun onTrack(
        track: MediaStreamTrack?,
        streamIds: List<String>,
        source: String,
        mid: String
    ) = Unit

    /** Трек удален. */
    fun onTrackRemoved(trackId: String) = Unit

    /** Изменилось состояние WebRTC peer-соединения. */
    fun onConnectionChange(state: PeerConnection.PeerConnectionState) = Unit

    /** Изменилось состояние ICE-соединения. */
    fun onIceConnectionChange(state: PeerConnection.IceConnectionState) = Unit

    /** Изменилось signaling-состояние соединения. */
    fun onSignalingChange(state: PeerConnection.SignalingState) = Unit

    /** Пришла статистика. */
    fun onRtcStats(report: RTCStatsReport) = Unit

    /** Обнаружена ошибка исполнения. */
    fun onError(command: PeerQueueMessage.PeerCommand?, message: String) = Unit

    /** Успешное выполнение команды. */
    fun onCommandSuccess(command: PeerQueueMessage.PeerCommand) = Unit

    /** Команда из очереди пропущена. */
    fun onCommandSkipped(command: PeerQueueMessage.PeerCommand, reason: String) = Unit

    /** Требуется ренегоциация SDP. */
    fun onRenegotiationNeeded() = Unit
}
