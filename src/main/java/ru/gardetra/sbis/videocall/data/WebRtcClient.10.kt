package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.PowerButtonUtils
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import timber.log.Timber

class WebRtcClient :
    IRtcClientInternal,
    OnPhoneCallEventConsumer,
    RtcClientContract,
    UserActionsListener,
    RoomsCallbacks {

    companion object

    private val videoCallService: DependencyProvider<VideocallService>
    private val networkStateLogger = NetworkStateLogger()
    private val errorConsumer: CallErrorHandler
    private val eventsSubjectWrapper: CallEventsSubjectWrapper

    private var factory: Factory? = null
    private var audioManager: AudioManager? = null
    private var pwrBtnUtils: PowerButtonUtils? = null
    private var ringtoneManager: RingtoneManager? = null

    private var callsHoldCount: Int = 0
    private val rooms = RoomsImpl(this)

    private val requestDisposables = CompositeDisposable()
    private val mediaStateChangesDisposable = CompositeDisposable()
    private var socketMessageDisposable = SerialDisposable()
    private var socketErrorDisposable = SerialDisposable()
    private var iceConnectionFailedDisposable = SerialDisposable()
    private val scope = CoroutineScope(SupervisorJob())

    //Поколение клиента, сверяется в отложенных действиях, чтобы не выполнять устаревшие
    private val executorGeneration = AtomicInteger()

    private fun subscribeOutputDeviceChanged() {
        //Подписываемся на изменение устройства вывода звука
        audioManager!!.outputDeviceChanged
            .subscribe(
                { eventsSubjectWrapper.onChangeOutputAudioDevice(it) },
                { Timber.e(it) }
            )
            .storeIn(mediaStateChangesDisposable)
    }

    private fun subscribeToMessages() {
        log("subscribeToMessages")
        val server = this.activeRoom?.server
        val report = server?.report
        // A disposed SerialDisposable would dispose anything stored in it at once, so it is
        // replaced before the new subscription is stored.
        if (socketMessageDisposable.isDisposed) {
            socketMessageDisposable = SerialDisposable()
        }
        // retry() resubscribes after every error without limit, and doOnError logs each one. The
        // report is captured at subscription time.
        RtcServer.observeMessages()
            .doOnError { error -> Timber.w(error, "observeMessages, report: %s", report) }
            .retry()
            .observeOn(Schedulers.io())
            .subscribe(
                { msg -> processMessage(msg) },
                errorConsumer
            )
            .storeIn(socketMessageDisposable)

        // Replaced for the same reason as the message subscription above.
        if (socketErrorDisposable.isDisposed) {
            socketErrorDisposable = SerialDisposable()
        }
        RtcServer.onSocketError()
            .subscribe(
                { error -> log("onSocketError: $error, report: $report") },
                errorConsumer
            )
            .storeIn(socketErrorDisposable)
    }

    private fun subscribeToPwrBtnClick() {
        log("subscribeToPwrBtnClick")
        // Created and subscribed only once, so later calls do nothing.
        if (pwrBtnUtils == null) {
            pwrBtnUtils = PowerButtonUtils(appContext)
            pwrBtnUtils!!
                .subscribe(
                    { needProcess ->
                        onSinglePwrClick(needProcess)
                    },
                    errorConsumer
                )
        }
    }

    /**
     * Смена камеры
     */
    private fun switchCameraTypeAction() {
        streamingController?.switchCamera()
    }

    private fun terminateAction() {
        terminateInternal()
    }

    private fun terminateWithRejectAction(notifyRejectIfNeeded: Boolean) {
        // The reject request is sent only for an incoming call that has not been answered, and
        // only when asked for. The call is terminated in every case.
        if ((callState == CallState.INCOMING_SHOW_NOTIFICATION || callState == CallState.INCOMING_CONNECTING_TO_ROOM) && notifyRejectIfNeeded) {
            val activeCallRoom = activeRoom
            if (activeCallRoom != null) {
                val server = activeCallRoom.server!!
                val isMeeting = activeCallRoom.isMeeting
                val fileWrapper = activeCallRoom.docInfo
                server.rejectRequest("", isMeeting, fileWrapper?.docUUID)
                    .subscribe(Functions.emptyConsumer(), errorConsumer)
                    .storeIn(requestDisposables)
            }
        }
        terminateInternal()
    }

    /**
     * Audio is reset first, then the telecom call is ended and the logger stopped. Service
     * termination runs asynchronously.
     */
    internal fun terminateInternal() {
        log("terminateInternal")
        audioManager?.emergencyAudioReset()
        VideoCallManagerImpl.instance.terminateCall()
        networkStateLogger.stop()
        terminateVideoCallService()
    }

    private fun terminateVideoCallService() {
        // Runs in the background. The SupervisorJob keeps one failed launch from cancelling others
        // in the same scope, and this method returns before the service has terminated.
        scope.launch(Dispatchers.IO) {
            runCatching {
                videoCallService.get().terminate()
            }.onFailure {
                // Cancellation is rethrown so that cancelling the scope stops the coroutine and is
                // not logged as a failure. Any other error is only logged.
                if (it is CancellationException) throw it
                Timber.i(it)
            }
        }
    }

    /**
     * Synchronized so that concurrent callers start local video one at a time.
     */
    @Synchronized
    private fun tryStartLocalVideo() {
        log("tryStartLocalVideo")
        val factory = getFactory()
        // Video is enabled only when the factory exists and is initialized.
        if (isNotNullAndInitialized(factory)) {
            streamingController.enableVideo(true)
        }
    }

    private fun unholdConversationAction() {
        // With no held room nothing changes, and the active room stays as it is.
        val comparePeerUUID = holdRoom?.uuid ?: return
        val currentRoom = activeRoom
        // If a call is already on hold, or there is no active room, the current room is left and
        // the hold count reset. Otherwise the current room is put on hold before the held one
        // resumes.
        if (callsHoldCount >= 1 || currentRoom == null) {
            rooms.leftRoom(currentRoom)
            callsHoldCount = 0
        } else {
            holdConversation(currentRoom)
        }
        getRoom(comparePeerUUID).let { roomToUnhold ->
            if (roomToUnhold != null) {
                //Убираем соединение с паузы
                roomToUnhold.state = RoomState.ACTIVE
                VideoCallStatService.invoke(VideoCallStatService.Event.UnHoldCall(roomToUnhold.isSipCall))

                //Приводим в соответствие сервер репорта
                this.streamingController?.changeReportService(roomToUnhold.server?.report)
                getFactory()?.updateServerChanel(roomToUnhold.server)
                // SIP calls resume at once in the SPEAKING state, with no delay and no peer
                // reconnection. The return skips the video path below.
                if (roomToUnhold.isSipCall) {
                    this.streamingController?.setIsSipCallType(true)
                    //Поднимаем звонок с момента на котором он находился
                    setClientState(CallState.SPEAKING)
                    roomToUnhold.members().forEach { member ->
                        getFactory()?.phoneUnhold(member.uuid)
                        member.setIsConnected(true)
                    }
                    eventsSubjectWrapper.updateActiveRoom(roomToUnhold)
                    return
                }
                // The generation is captured now and checked when the 500 ms timer fires. If the
                // client's generation changes in between, the reconnection is skipped.
                val gen = executorGeneration.get()
                Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .filter { isCurrentGeneration(gen) }
                    .subscribe {
                        // Checked again here because the generation can change between the filter
                        // and this body on another thread.
                        if (isCurrentGeneration(gen)) {
                            //Удаляем старую подписку и устанавливаем новое соединение
                            disposePearConnections(roomToUnhold.pearsIterator())
                            tryStartLocalVideo()
                            for (member in roomToUnhold.members()) {
                                listenRemoteVideo(member)
                                eventsSubjectWrapper.updateActiveRoom(roomToUnhold)
                            }
                            VideoCallStatService.invoke(VideoCallStatService.Event.RoomStateUnhold())
                        }
                    }
                    .storeIn(requestDisposables)
            }
        }
    }

    private fun updateVisibleSuggestMenu(member: Member? = null) {
        log("updateVisibleSuggestMenu")
        memberForSuggestMenu = member
        eventsSubjectWrapper.onShowOutgoingDialerSuggest(member)
    }

    private fun vibrateIfPossible() {
        log("vibrateIfPossible")
        ringtoneManager?.startVibrationIfPossible()
    }

    private fun writeLog(message: String) {
        Timber.d(
            "WEB-RTC-CLIENT: %s, (Thread: %s",
            message,
            AppRTCUtils.threadInfo
        )
    }

    /**
     * Кнопка ответить на вызов
     */
    fun acceptCallAction(room: CallRoom, videoEnabled: Boolean) {
        log("acceptCallAction room: $room")
        VideoCallManagerImpl.instance.acceptCallAction(room, videoEnabled)
    }

    override fun acceptCallAndFinishCurrentRoom(room: CallRoom) {
        log("acceptCallAndFinishCurrentRoom room: $room")
        acceptParallelCall(room, false)
    }

    override fun acceptCallAndHoldCurrentRoom(room: CallRoom) {
        log("acceptCallAndHoldCurrentRoom room: $room")
        acceptParallelCall(room, true)
    }

    fun bluetoothConnectPermissionsGranted() {
        runOnExecutor { bluetoothConnectPermissionsGrantedAction() }
    }

    fun cleanupResources() {
        log("cleanupResources")
        // The TERMINATING state makes cleanup run only once. Exceptions are logged and not
        // rethrown.
        val canClean = (callState != CallState.TERMINATING)
        if (canClean) {
            try {
                setClientState(CallState.TERMINATING)
                rooms.leftAllRooms()
                dispose()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun connected(uuid: String, conversationId: UUID) {
        log("connected")
        //Обрабатываемые соединения не действительны когда ресурсы очищены
        if (isNotRunning) {
            return
        }
        val activeConference = getRoom(conversationId)
        // Outgoing SIP calls are ignored here unless isNewSip() holds.
        if (activeConference == null || activeConference.isOutgoingSipCall && !isNewSip()) {
            return
        }
        // Any other id connects just that peer. This fixed id connects every member that has
        // joined the room.
        if (!uuid.equals("00000000-0000-0000-0000-000000000001", ignoreCase = true)) {
            onRtcConnected(uuid, activeConference)
            return
        }
        // Joined members are gathered into a list first, and onRtcConnected is then called for
        // each one.
        val peerIds = ArrayList<String>()
        for (member in activeConference.members()) {
            if (member.isJoined) {
                peerIds.add(member.uuid)
            }
        }
        for (peer in peerIds) {
            onRtcConnected(peer, activeConference)
        }
    }

    /**
     * При неудачном подключении совершить переподключение
     *
     */
    override fun connectionFailed(connectionId: String, conversationId: UUID) {
        log("connectionFailed")
        //Обрабатываемые соединения не действительны когда ресурсы очищены
        if (isNotRunning) return

        getRoom(conversationId)?.run {
            connectionFailed(this, connectionId)

            if (connectionId.equals("00000000-0000-0000-0000-000000000001", ignoreCase = true)) {
                // Checked again because connectionFailed for the room runs in between.
                if (isNotRunning)  return

                //Обнуляем флаги подключения участников
                members().forEach { it.setIsConnected(false) }

                //Проинформируем что подключение разорвано
                eventsSubjectWrapper.onIceConnectionFailed()
                val gen = executorGeneration.get()
                // The previous 30 s countdown is cancelled and a new one started, so repeated
                // failures restart the wait instead of stacking timers.
                iceConnectionFailedDisposable.dispose()
                iceConnectionFailedDisposable = SerialDisposable()
                // If the generation is unchanged after 30 s, the failure is reported and the call
                // is terminated.
                Observable.timer(30, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .filter { this@WebRtcClient.isCurrentGeneration(gen) }
                    .subscribe(
                        {
                            if (this@WebRtcClient.isCurrentGeneration(gen)) {
                                eventsSubjectWrapper.onEstablishConnectionFailed()
                                terminateInternal()
                            }
                        },
                        { Timber.e(it) }
                    )
                    .storeIn(iceConnectionFailedDisposable)
            }
        }
    }

}
