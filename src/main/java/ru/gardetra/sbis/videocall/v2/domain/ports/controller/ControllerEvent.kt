package ru.gardetra.sbis.videocall.v2.domain.ports.controller

import ru.gardetra.sbis.videocall.generated.AudioOutputType
import ru.gardetra.sbis.videocall.generated.CallScreenDisplayMode
import ru.gardetra.sbis.videocall.generated.CallScreenTitleModelRightButton
import ru.gardetra.sbis.videocall.generated.CameraType
import ru.gardetra.sbis.videocall.generated.PermissionInfo
import ru.gardetra.sbis.videocall.generated.PhoneCallMethod
import ru.gardetra.sbis.videocall.generated.VideocallStatistic
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import java.util.UUID

/**
 * Единый канал входящих событий контроллера.
 */
sealed interface ControllerEvent {

    /**
     * Пользователь нажал кнопку действия.
     */
    data class ActionItemTapped(
        val action: CallScreenAction,
    ) : ControllerEvent

    /**
     * Пользователь нажал правую кнопку заголовка экрана звонка.
     */
    data class CallScreenTitleRightButtonTapped(
        val button: CallScreenTitleModelRightButton,
    ) : ControllerEvent

    /**
     * Изменился режим отображения экрана звонка.
     */
    data class DisplayModeChanged(
        val mode: CallScreenDisplayMode,
    ) : ControllerEvent

    /**
     * Пользователь выбрал способ звонка.
     */
    data class CallSelectedResult(
        val phoneCallMethod: PhoneCallMethod,
    ) : ControllerEvent

    /**
     * Пользователь выбрал участников для приглашения на конференцию.
     */
    data class ParticipantsSelectedForInvite(
        val participantIds: List<UUID>,
    ) : ControllerEvent

    /**
     * Изменился тип камеры.
     */
    data class CameraTypeChanged(val cameraType: CameraType) : ControllerEvent

    /**
     * Изменился аудио-выход.
     */
    data class AudioOutputChanged(val audioOutputType: AudioOutputType) : ControllerEvent

    /**
     * Запрошен SIP-перевод звонка.
     *
     * @property callId Звонок, который переводится.
     * @property phone Номер назначения, может отсутствовать.
     */
    data class SipCallTransfer(
        val callId: UUID,
        val phone: String?,
    ) : ControllerEvent

    /**
     * Изменилось состояние датчика приближения.
     */
    data class ProximityStateChanged(
        val proximityState: Boolean,
    ) : ControllerEvent

    /**
     * Изменилось состояние приложения (foreground/background).
     * [appIsActive] — true = в foreground, false = в background.
     */
    data class AppStateChanged(
        val appIsActive: Boolean,
    ) : ControllerEvent

    /**
     * Обновление статуса разрешения.
     */
    data class PermissionStatusChanged(
        val permissionInfo: PermissionInfo,
    ) : ControllerEvent

    /**
     * Собрана статистика звонка.
     */
    data class StatisticCollected(
        val statistic: VideocallStatistic,
    ) : ControllerEvent

    /**
     * Камера прервана системой или восстановлена.
     * [isInterrupted] = true, когда камера прервана.
     */
    data class CameraSystemInterruption(
        val isInterrupted: Boolean,
    ) : ControllerEvent

    /**
     * Изменился PeerConnectionState.
     */
    data class PeerConnectionStateChanged(
        val callId: UUID,
        val peerId: UUID,
        val state: org.webrtc.PeerConnection.PeerConnectionState,
    ) : ControllerEvent

    /**
     * Изменился IceConnectionState.
     */
    data class IceConnectionStateChanged(
        val callId: UUID,
        val peerId: UUID,
        val state: org.webrtc.PeerConnection.IceConnectionState,
    ) : ControllerEvent

    /**
     * Изменился SignalingState.
     */
    data class SignalingStateChanged(
        val callId: UUID,
        val peerId: UUID,
        val state: org.webrtc.PeerConnection.SignalingState,
    ) : ControllerEvent

    /**
     * Завершение ICE-сбора кандидатов.
     */
    data class IceGatheringComplete(
        val callId: UUID,
        val peerId: UUID,
        val type: org.webrtc.SessionDescription.Type,
        val sdp: String,
    ) : ControllerEvent

    /**
     * Трек добавлен в PeerConnection.
     */
    data class TrackAdded(
        val callId: UUID,
        val peerId: UUID,
        val trackId: String,
        val isVideo: Boolean,
        val streamId: String = "",
        val mid: String = "",
    ) : ControllerEvent

    /**
     * Создан локальный трек.
     */
    data class LocalTrackCreated(
        val callId: UUID,
        val peerId: UUID,
        val trackId: String,
        val isVideo: Boolean,
        val streamId: String = "",
    ) : ControllerEvent

    /**
     * Произошла ошибка в сервисном слое.
     */
    data class OnServiceError(
        val source: ServiceErrorSource,
        val message: String,
    ) : ControllerEvent

    /**
     * Результат создания SDP (offer/answer).
     */
    data class CreateSdpResult(
        val success: Boolean,
        val type: org.webrtc.SessionDescription.Type? = null,
        val sdp: String? = null,
        val message: String? = null,
    ) : ControllerEvent

    /**
     * Установка локального SDP завершена (success/failure).
     */
    data class SetLocalSdpResult(
        val success: Boolean,
        val message: String? = null,
    ) : ControllerEvent

    /**
     * Обработка SDP завершена (success/failure).
     */
    data class ProcessSdpResult(
        val success: Boolean,
        val message: String? = null,
    ) : ControllerEvent

    /**
     * Требуется согласование соединения.
     */
    data class ShouldNegotiate(
        val callId: UUID,
        val peerId: UUID,
    ) : ControllerEvent

    /**
     * Результат регистрации нативного звонка.
     */
    data class NativeCallRegistrationResult(
        val success: Boolean,
        val message: String? = null,
    ) : ControllerEvent

    /**
     * Получен push о входящем звонке.
     * [pushContentJson] — содержимое push в JSON.
     */
    data class IncomingCallPush(
        val pushContentJson: String,
    ) : ControllerEvent

    /**
     * Требуется показать UI входящего звонка.
     */
    data class OnShowIncomingCallUi(val callId: UUID) : ControllerEvent

    /**
     * Запущен и остановлен режим Picture-in-Picture.
     */
    data object PipStarted : ControllerEvent
    /**
     * Counterpart of PipStarted, covered by the shared doc above it. As a data object it is a
     * single instance with no fields, so repeated stops are indistinguishable and carry no call or
     * peer id. Because ControllerEvent is sealed, every exhaustive `when` over it must handle this
     * case too.
     */
    data object PipStopped : ControllerEvent
}
