package ru.gardetra.sbis.videocall.v2.data.peer.engine.model

import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription

/**
 * Сообщение очереди worker-а peer-а: внешняя команда или внутреннее событие из колбэков WebRTC.
 */
sealed interface PeerQueueMessage {

    /**
     * Команда peer-у.
     */
    sealed interface PeerCommand : PeerQueueMessage {

        /** Создать PeerConnection. */
        data class Create(
            val peerId: String,
            val callId: String,
            val sessionId: String,
            val factory: PeerConnectionFactory,
            val rtcConfig: PeerConnection.RTCConfiguration
        ) : PeerCommand

        /** Задать локальный SDP. */
        data class SetLocalSdp(val sdp: SessionDescription) : PeerCommand

        /** Применить удаленный SDP. */
        data class ProcessRemoteSdp(val sdp: SessionDescription) : PeerCommand

        /**
         * Создать SDP.
         *
         * @param type тип SDP: offer или answer.
         * @param iceRestart перезапустить ICE.
         */
        data class CreateSdp(
            val type: SessionDescription.Type,
            val iceRestart: Boolean = false
        ) : PeerCommand

        /** Добавить удаленные ICE кандидаты. */
        data class AddRemoteIce(val candidates: List<IceCandidate>) : PeerCommand

        /**
         * Задать локальный трек.
         *
         * @param track трек, null - убрать трек.
         * @param mediaKind тип медиа ("audio"/"video").
         * @param streamIds идентификаторы стримов трека.
         */
        data class SetLocalTrack(
            val track: MediaStreamTrack?,
            val mediaKind: String? = null,
            val streamIds: List<String> = emptyList()
        ) : PeerCommand

        /** Задать конфигурацию simulcast слоев. */
        data class SetSimulcastLayers(val layers: List<PeerSimulcastLayer>) : PeerCommand

        /** Включить simulcast слои с указанными RID. */
        data class ChangeActiveSimulcastLayers(val rids: List<String>) : PeerCommand

        /** Заглушить/включить звук удаленной стороны. */
        data class SetRemoteAudioMute(val mute: Boolean) : PeerCommand

        /**
         * Отправить DTMF тоны.
         *
         * @param tones тоны.
         * @param durationMs длительность тона, мс.
         * @param interToneGapMs пауза между тонами, мс.
         */
        data class SendDtmf(
            val tones: String,
            val durationMs: Int,
            val interToneGapMs: Int
        ) : PeerCommand

        /** Собрать статистику. */
        data object CollectStatistic : PeerCommand

        /** Закрыть PeerConnection. */
        data object Close : PeerCommand
    }

    /**
     * Внутреннее событие peer-а.
     *
     * @property generation поколение peer-а, в котором возникло событие.
     */
    sealed interface Internal : PeerQueueMessage {

        val generation: Long

        /** Удаленный SDP успешно применен. */
        data class ApplyRemoteSdpSuccess(
            override val generation: Long,
            val origin: PeerCommand
        ) : Internal

        /** Создан локальный SDP. */
        data class SdpCreated(
            override val generation: Long,
            val origin: PeerCommand,
            val sdp: SessionDescription
        ) : Internal

        /** Завершена операция с SDP. */
        data class FinishSdp(
            override val generation: Long,
            val origin: PeerCommand,
            val success: Boolean
        ) : Internal

        /** Ошибка выполнения команды [origin], null - без команды. */
        data class ReportError(
            override val generation: Long,
            val origin: PeerCommand?,
            val message: String
        ) : Internal

        /** Получен локальный ICE кандидат. */
        data class IceCandidateGathered(
            override val generation: Long,
            val candidate: IceCandidate
        ) : Internal

        /** Изменилось состояние ICE соединения. */
        data class IceConnectionChanged(
            override val generation: Long,
            val state: PeerConnection.IceConnectionState
        ) : Internal

        /** Изменилось состояние соединения. */
        data class ConnectionChanged(
            override val generation: Long,
            val state: PeerConnection.PeerConnectionState
        ) : Internal

        /** Изменилось состояние сигнализации. */
        data class SignalingChanged(
            override val generation: Long,
            val state: PeerConnection.SignalingState
        ) : Internal

        /** Изменилось состояние сбора ICE кандидатов. */
        data class IceGatheringChanged(
            override val generation: Long,
            val state: PeerConnection.IceGatheringState
        ) : Internal

        /** Добавлен удаленный трек. */
        data class TrackAdded(
            override val generation: Long,
            val track: MediaStreamTrack?,
            val streamIds: List<String>,
            val source: TrackCallbackSource,
            val mid: String
        ) : Internal

        /** Удален удаленный трек. */
        data class TrackRemoved(
            override val generation: Long,
            val trackId: String
        ) : Internal

        /** Собрана статистика. */
        data class StatsCollected(
            override val generation: Long,
            val origin: PeerCommand,
            val report: RTCStatsReport
        ) : Internal

        /** Требуется повторное согласование. */
        data class RenegotiationNeeded(override val generation: Long) : Internal
    }
}
