package ru.gardetra.sbis.videocall.v2.domain.ports.controller

import java.util.UUID

import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenCompactView
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenModel
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute

/**
 * Набор команд, которые контроллер может выполнить.
 */
sealed interface ControllerCommand {

    //region UI
    sealed interface Ui : ControllerCommand {
        /**
         * Инициировать отображение UI экрана.
         *
         * @param screen модель для создания экрана.
         */
        data class ShowCallScreen(val screen: CallScreenModel) : Ui

        /**
         * Инициировать открытие диалога с участниками звонка
         * (или диалога, указанного в глобальной информации о звонке).
         *
         * @param dialogUuid         uuid диалога
         * @param participantIds список идентификаторов участников
         * @param document             документ
         */
        data class OpenConversation(
            val dialogUuid: UUID? = null,
            val participantIds: List<UUID> = emptyList(),
            val document: CallDocumentInfo? = null
        ) : Ui

        /**
         * Запросить предоставление разрешения.
         *
         * @param permission разрешение.
         *
         * @See [CallPermission]
         */
        data class RequestPermission(val permission: CallPermission) : Ui

        /**
         * Проверить статус разрешений.
         *
         * @param permission разрешение.
         *
         * @See [CallPermission]
         */
        data class CheckPermissionStatus(val permission: CallPermission) : Ui

        /**
         * Включить или выключить PiP.
         *
         * @param shouldEnable статус.
         */
        data class ChangePipState(val shouldEnable: Boolean) : Ui

        /**
         * Включить или выключить wake lock.
         *
         * @param shouldEnable статус.
         */
        data class ChangeWakeLockState(val shouldEnable: Boolean) : Ui

        /**
         * Сообщить об изменении состояния звонка для отображения в соответствии с ним.
         *
         * @param call состояние звонка.
         */
        data class UpdateCall(val call: CallInfo) : Ui

        /**
         * Сообщить об изменении текущего активного экрана для отображения в соответствии с ним.
         *
         * @param screen данные для создания экрана.
         */
        data class UpdateView(val screen: CallScreenModel) : Ui

        /**
         * Отобразить полученное оповещение пользователю.
         *
         * @param [alert] данные для создания оповещения.
         */
        data class ShowAlert(val alert: AlertInfo) : Ui

        /** Открыть экран параллельного звонка */
        data class ShowParallelCall(val view: CallScreenCompactView) : Ui

        /** Завершить UI сессии (остановить активити, закрыть PiP и т.п.) */
        data object Terminate : Ui

        /** Отобразить экран выбора способа звонка на телефон. */
        data class ShowPhoneCallMethodSelection(val phoneNumber: String) : Ui

        /** Открыть экран перевода звонка. */
        data object OpenCallTransferSelection : Ui
    }
    //endregion

    //region AUDIO
    /**
     * Заставить использовать конкретное аудио устройство. Для использования стандартной политики выбора
     * аудио устройства, следует передать null.
     *
     * @param route идентификатор аудио устройства.
     */
    data class ForceAudioRoute(val route: AudioRoute?) : ControllerCommand

    /**
     * Заставить включить или выключить микрофон.
     *
     * @param shouldEnable статус.
     */
    data class ChangeMicState(val shouldEnable: Boolean) : ControllerCommand

    /**
     * Заставить включить или выключить камеру.
     *
     * @param shouldEnable статус.
     */
    data class ChangeCameraState(val shouldEnable: Boolean) : ControllerCommand

    /** Сообщить аудио драйверу, что работа с аудио начата. */
    data object InitAudioOutput : ControllerCommand
    //endregion

    //region SOUNDS
    sealed interface Sound : ControllerCommand {

        /** Информация о звуке, с которым ведется работа */
        val sound: CallSound

        /** Начать воспроизведение звука */
        data class Play(override val sound: CallSound) : Sound

        /** Остановить воспроизведение звука */
        data class Stop(override val sound: CallSound) : Sound
    }
    //endregion

    //region PEERS
    sealed interface Peer : ControllerCommand {

        /** Создать нового peer. */
        data class Create(
            val peerId: String,
            val callId: String,
            val sessionId: String,
            val rtcConfig: PeerConnection.RTCConfiguration
        ) : Peer

        /**
         * Создать SDP.
         *
         * @param type тип SDP.
         */
        data class CreateSdp(val type: SessionDescription.Type) : Peer

        /**
         * Обработать удаленный SDP.
         *
         * @param sdp данные.
         */
        data class ProcessRemoteSdp(val sdp: SessionDescription) : Peer

        /**
         * Задать локальный SDP.
         *
         * @param sdp данные.
         */
        data class SetLocalSdp(val sdp: SessionDescription) : Peer

        /**
         * Добавить удаленные ICE кандидаты.
         *
         * @param candidates список данных.
         */
        data class AddRemoteIce(val candidates: List<IceCandidate>) : Peer

        /**
         * Установить новые активные simulcast слои.
         *
         * @param rids список RID для включения.
         */
        data class ChangeActiveSimulcastLayers(val rids: List<String>) : Peer

        /** Собрать статистику. */
        data object CollectStatistic : Peer

        /**
         * Задать конфигурацию simulcast слоев.
         *
         * @param layers список конфигураций.
         */
        data class SetSimulcastLayers(val layers: List<SimulcastLayerConfig>) : Peer

        /** Закрыть peer. */
        data object Close : Peer
    }
    //endregion

    /**
     * Зарегистрировать сессию в native сервисе.
     *
     * @param call состояние звонка.
     */
    data class RegisterInNativeService(val call: CallInfo) : ControllerCommand
}
