package ru.gardetra.sbis.videocall.data.commands

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.videocall.data.commands.executors.ChangeSimulcastLayersCommandExecutor
import ru.gardetra.sbis.videocall.data.commands.executors.SendDtmfCommandExecutor
import ru.gardetra.sbis.videocall.data.commands.executors.SendWebRTCStatisticsCommandExecutor
import ru.gardetra.sbis.videocall.data.commands.executors.SetSimulcastLayersCommandExecutor
import ru.gardetra.sbis.videocall.data.commands.executors.ShowAlertCommandExecutor
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.model.peer.JitsiPeerConnection
import ru.gardetra.sbis.videocall.data.model.peer.PeerConnectionBase
import ru.gardetra.sbis.videocall.generated.VideocallService

/**
 * Фабрика исполнителей команд, приходящих от сервиса звонков.
 *
 * @param appContext Контекст приложения, для доступа к различным методам платформы.
 * @param alertFlow Поток с [AlertData] для передачи информации на отображение алерта.
 * @param selfUUID Идентификатор текущего пользователя из сессии.
 * @param isSelfSpeaker Метод для получения признака спикера у текущего участника.
 * @param peerConnection Ссылка на коннект видеозвонка.
 * @param statsPeerConnection Ссылка на коннект видеозвонка для статистики.
 * @param videoCallService Поставщик зависимости на сервис видеозвонков.
 */
internal class VideoCallCommandExecutorFactory(
    private val appContext: Context,
    private val alertFlow: MutableSharedFlow<AlertData>,
    private val selfUUID: () -> UUID?,
    private val isSelfSpeaker: () -> Boolean?,
    private val peerConnection: () -> JitsiPeerConnection?,
    private val statsPeerConnection: () -> PeerConnectionBase?,
    private val videoCallService: DependencyProvider<VideocallService>
) {

    /**
     * One instance is kept for the factory's lifetime. makeShowAlertCommandExecutor returns it on
     * every call, so all alerts go to the same alertFlow.
     */
    private val showAlertExecutor: ShowAlertCommandExecutor by lazy {
        ShowAlertCommandExecutor(alertFlow)
    }

    /**
     * A single shared instance, returned by makeSendDtmfCommandExecutor and released by clear().
     * It gets the connection provider, not a connection, so it reads the current connection
     * whenever it calls the provider.
     */
    private val sendDtmfExecutor: SendDtmfCommandExecutor by lazy {
        SendDtmfCommandExecutor(peerConnection)
    }

    /**
     * Очистка ресурсов фабрики.
     */
    fun clear() {
        // Reading the lazy property here creates the executor if it was never requested, so
        // clear() always has an instance to call.
        sendDtmfExecutor.clear()
    }

    /**
     * Создание исполнителя изменения списка активных слоев симулкаста.
     */
    fun makeChangeActiveSimulcastLayersCommandExecutor(): ChangeSimulcastLayersCommandExecutor =
        ChangeSimulcastLayersCommandExecutor(peerConnection)

    /**
     * Создание исполнителя отправки DTMF тона.
     */
    fun makeSendDtmfCommandExecutor(): SendDtmfCommandExecutor =
        sendDtmfExecutor

    /**
     * Создание исполнителя сбора WebRTC статистики.
     */
    fun makeSendWebRTCStatisticsCommandExecutor(): SendWebRTCStatisticsCommandExecutor =
        SendWebRTCStatisticsCommandExecutor(
            appContext,
            selfUUID,
            isSelfSpeaker,
            statsPeerConnection,
            videoCallService,
        )

    /**
     * Создание исполнителя установки списка слоев симулкаста.
     */
    fun makeSetSimulcastLayersCommandExecutor(): SetSimulcastLayersCommandExecutor =
        SetSimulcastLayersCommandExecutor(peerConnection)

    /**
     * Создание исполнителя отображения алерта
     */
    fun makeShowAlertCommandExecutor(): ShowAlertCommandExecutor =
        showAlertExecutor
}
