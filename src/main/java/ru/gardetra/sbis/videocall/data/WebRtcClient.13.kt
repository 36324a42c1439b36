package ru.gardetra.sbis.videocall.data

import android.content.Context
import androidx.annotation.UiThread
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.rx2.asFlow
import org.json.JSONObject
import org.webrtc.MediaStreamTrack
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.network.messages.RtcJoinedMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.utils.PowerButtonUtils
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import ru.gardetra.sbis.videocall.ui.Utils
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM
import timber.log.Timber

class WebRtcClient :
    IRtcClientInternal,
    OnPhoneCallEventConsumer,
    RtcClientContract,
    UserActionsListener,
    RoomsCallbacks {

    companion object

    @Volatile
    private var isIncomingRingtoneStarted = false
    private var memberForSuggestMenu: Member? = null

    enum class InviteReason {
        START_CALL,
        ADD_MEMBER
    }

    val eventsSubjectWrapper: CallEventsSubjectWrapper
    private val networkStateLogger: NetworkStateLogger
    private val requestDisposables: CompositeDisposable
    private val scope: CoroutineScope
    private val executorGeneration: AtomicInteger

    override fun processJoinedFailed(reason: RtcJoinedMsg.JoinedError?) {
        log("processJoinedFailed")
    }

    class AudioVideoState {
        var videoEnabled = false
        var micEnabled = false
    }

    private var fullScreenModeMemberId: String? = null
    private var audioManager: AudioManager? = null
    private var backgroundCallManager: BackgroundCallManager? = null
    private var factory: Factory? = null

    /**
     * Состояние флага pause/resume для WebRtcClient. Если не null - клиент находится в paused state.
     */
    private var pausedState: AudioVideoState? = null
    private var ringtoneManager: RingtoneManager? = null
    private var pwrBtnUtils: PowerButtonUtils? = null
    private var isPwrButtonClickedOnIncomingCall = false
    private var requestedProximityEffectsEnabled: Boolean? = null

    fun proximityEffectsEnable(enable: Boolean) {
        log("proximityEffectsEnable enabled $enable")
        requestedProximityEffectsEnabled = enable
        audioManager?.setProximityEffectsEnabled(enable)
        // The requested value is stored first so that applyProximityToVideo uses it even while no
        // audio manager exists.
        applyProximityToVideo()
    }

    fun proximitySensorEnable(enable: Boolean) {
        setAudioManagerSensorEnabled(enable)
    }

    override fun onJsonError(sender: RtcMessageBase?) {}

    private var customUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var originalUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Зарегистрировать [customUncaughtExceptionHandler] вместо стандартного обработчика необработанных исключений.
     */
    fun registerCustomUncaughtExceptionHandler() {
        log("registerCustomUncaughtExceptionHandler")
        if (isNotRunning()) return
        // The original handler is captured only on the first registration, and the custom handler
        // is reused afterwards. Recreating it on each call would make the previous custom handler
        // the "original" and wrap handlers inside each other.
        if (customUncaughtExceptionHandler == null) {
            // Сохраняем оригинальный хендлер
            originalUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            customUncaughtExceptionHandler = RtcUncaughtExceptionHandler(
                originalUncaughtExceptionHandler
            )
        }
        Thread.setDefaultUncaughtExceptionHandler(customUncaughtExceptionHandler)
    }

    fun rejectIncomingCall(roomId: UUID, rejectMessage: String?) {
        log("rejectIncomingCall")
        runOnExecutor {
            // An unknown room leaves everything untouched, including a ringing notification.
            val room = getRoom(roomId) ?: return@runOnExecutor
            stopSoundNotification()
            setClientState(CallState.NEW_CONVERSATION)
            room.server?.let { server: RtcServer ->
                server.phoneCallRejectRequest(rejectMessage)
                server.terminate()
            }
            roomsController.terminate(roomId)
            activeRoom?.let { activeRoom ->
                setIncomingCallToActiveCallIfNeeded(activeRoom)
                eventsSubjectWrapper.onCallStateChanged(activeRoom)
            }
            clientDisposables.clear()
        }
    }

    override fun rejectParallelCall(roomId: UUID) {
        log("rejectParallelCall")
        rejectIncomingCall(roomId, null)
    }

    /**
     * Восстановить оригинальный хендлер после [registerCustomUncaughtExceptionHandler].
     */
    fun restoreOriginalUncaughtExceptionHandler() {
        log("restoreOriginalUncaughtExceptionHandler")
        // Does nothing if no custom handler was ever created. The custom instance stays cached, so
        // a later registration installs the same wrapper again.
        if (customUncaughtExceptionHandler == null) return
        Thread.setDefaultUncaughtExceptionHandler(originalUncaughtExceptionHandler)
    }

    override fun resumeSabyVideoCall() {
        log("resumeSabyVideoCall")
        if (isNotRunning()) return

        // A pending incoming notification takes priority over restoring a paused call.
        if (callState === CallState.INCOMING_SHOW_NOTIFICATION) {
            // отправляем сообщение, чтобы показать нотификацию о входящем звонке
            val webRtcRoom = parallelCall ?: activeRoom
            if (webRtcRoom != null) {
                telemetryIncomingCallNotification.sendStartEvent(webRtcRoom.uuid)
                eventsSubjectWrapper.showCallNotification(webRtcRoom.uuid)
            }
        } else if (pausedState != null) {
            if (audioManager?.isInitialized == true) {
                // Resume is skipped while the audio manager is absent or not initialized.
                audioManager?.resume()
            }
            // Missing paused values fall back to video off and microphone on.
            enableVideoInternal(pausedState?.videoEnabled ?: false)
            enableAudio(pausedState?.micEnabled ?: true)
            getFactory()?.setRemoteAudioMute(false)
            // Clearing the paused state makes a second resume a no-op.
            pausedState = null
            eventsSubjectWrapper.onCallResumed()
        }
    }

    fun sendAccept(room: CallRoom, videoEnabled: Boolean) {
        log("sendAccept videoEnabled: $videoEnabled room: $room ")
        runOnExecutor {
            // включить видео и включить микро
            enableVideoInternal(videoEnabled)
            // The microphone is always enabled on accept, whatever videoEnabled is.
            enableAudio(true)
            makeFactory(room.server)
            getCommandSubscription().subscribe()
            makeAudioManager()
            makePhoneCallReceiverIfNeed()

            // подписка на смену аудиоустройства вывода
            subscribeOutputDeviceChanged()

            // The connection is started before the accept with SDP is sent.
            startConnection(room)
            room.server?.sendAcceptWithSDP(videoEnabled)
        }
    }

    /**
     * Отправляет DTMF тон во время звонка
     *
     * @param tones DTMF тон для передачи (например, '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '#')
     */
    fun sendTones(tones: Char) {
        // New SIP sends the tone through the command executor as a one-character string, e.g. '5'
        // becomes "5".
        if (isNewSip()) {
            getCommandSubscription().factory.makeSendDtmfCommandExecutor().invoke(tones.toString(), scope)
        } else {
            // With no active room or server, the tone is silently dropped.
            activeRoom?.server?.phoneCallDigitPressedRequest(tones)
                ?.asFlow()
                ?.catch { exception ->
                    // ошибка отправки тона не пробрасывается дальше
                    Timber.e(exception)
                }
                ?.launchIn(scope)
        }
    }

    override fun setFullscreenModeFromUser(
        userId: String?
    ) {
        log("setFullscreenModeFromUser userId:$userId")
        fullScreenModeMemberId = userId
    }

    override fun setMemberForSuggestMenu(memberForSuggestMenu: Member?) {
        this.memberForSuggestMenu = memberForSuggestMenu
    }

    override fun setOutputAudioDevice(audioDevice: AudioDeviceConfig) {
        log("setOutputAudioDevice $audioDevice")
        audioManager?.setAudioDevice(audioDevice)
        eventsSubjectWrapper.onChangeOutputAudioDevice(audioDevice)
    }

    @UiThread
    fun setupIncomingCall(conversationId: UUID) {
        log("setupIncomingCall conversationId:$conversationId")
        if (isNotRunning()) return
        // Volatile because the flag is also reset from stopSoundNotification, which may run on
        // another thread.
        isIncomingRingtoneStarted = false
        subscribeOutputDeviceChanged()
        runOnExecutor {
            makeFactory(getRoom(conversationId)?.server)
            getCommandSubscription().subscribe()
            getFactory()?.setRemoteAudioMute(false)
            getFactory()?.setCaptureDeviceEnabled(false)
            makeAudioManager()
            makePhoneCallReceiverIfNeed()
            subscribeOnIsNotAnsweredSubject()
            // телеметрия
            telemetryIncomingCallNotification.startNotification(conversationId)
            // Reset before subscribing, so a press from an earlier incoming call cannot carry
            // over.
            isPwrButtonClickedOnIncomingCall = false
            subscribePwrBtnClick(conversationId)
        }
    }

    fun shouldProcessOnPwrButtonClick(): Boolean {
        log("shouldProcessOnPwrButtonClick")
        // A power-button press matters only while the incoming notification is still shown.
        return isPwrButtonClickedOnIncomingCall && callState === CallState.INCOMING_SHOW_NOTIFICATION
    }

    override fun showMessage(msg: RtcShowAlertMsg.AlertMsg) {
        log("showMessage")
        eventsSubjectWrapper.showMessage(msg)
    }

    fun showOverlayInBackground(uiContext: Context) {
        log("showOverlayInBackground")
        if (isNotRunning()) return
        val room = availableRoom ?: return
        val members =
            room.members()
                .toList()
        // The document name wins when it is non-empty. Otherwise member names are joined with ",
        // ", for example "A, B" for two members.
        val displayName = if (!room.docInfo?.docName.isNullOrEmpty()) {
            room.docInfo?.docName
        } else {
            members.joinToString { it.name }
        }
        val vm = BackToCallVM(
            Utils.toPhotoDataList(members),
            displayName ?: ""
        )

        backgroundCallManager?.showOverlay(vm, uiContext)
    }

    fun startForegroundService() {
        log("startForegroundService")
        if (isNotRunning()) return
        val room = availableRoom ?: return
        backgroundCallManager?.start(
            room.callType,
            callState === CallState.INCOMING_SHOW_NOTIFICATION
        )
    }

    fun startOutgoingCall(callType: CallType) {
        log("startOutgoingCall callType: ${callType::class.java.simpleName} callState: " + "$callState")
        // Only valid from NEW_CONVERSATION. The state is switched right away, so a repeated call
        // returns here instead of starting a second dial.
        if (callState !== CallState.NEW_CONVERSATION) {
            log("startNewOutgoingCall should be called in NEW_CONVERSATION state, not $callState")
            return
        }
        setClientState(CallState.OUTGOING_DIAL_TO_USER)
        registerCustomUncaughtExceptionHandler()
        makeFactory(activeRoom?.server)
        getCommandSubscription().subscribe()
        makeAudioManager()
        makePhoneCallReceiverIfNeed()
        registerNetStateChanges()
        subscribeOnAuthEvent()
        startNotAnswerMsgTimer()

        // подписка на смену аудиоустройства вывода
        subscribeOutputDeviceChanged()

        // The setup above runs on the calling thread. Only the dial or conference request runs on
        // the executor.
        runOnExecutor {
            when (callType) {
                is YouChatCall -> getDialConversation(callType.phoneNumber, null, null)
                is ConversationCall -> {
                    if (callType.isVideoConference()) {
                        startConference(callType.conversationId, null, null)
                    } else {
                        getDialConversation(callType.conversationId, null, null)
                    }
                }
                is VideoConferenceCall -> {
                    startConference(callType.conversationUuid, callType.hostUserUuid, null)
                }
            }
            // The ICE subject is subscribed only after the dial or conference request has been
            // issued in this block.
            getIceSubject().subscribe(fromEngineSubject)
        }
        // Starts on the calling thread, without waiting for the queued dial.
        networkStateLogger.start()
    }

    /**
     * Через 5 секунд отправляет на сервер результат ожидания трека участника: найден ли трек и выключен ли он.
     */
    override fun startWaitTrackResultSubscription(
        jid: String,
        trackSourceName: String,
        memberId: String,
        roomId: UUID,
        mediaType: VideoCallTrackInfo.MediaType
    ) {
        // The generation is read when the timer is scheduled, not when it fires. After 5 seconds
        // the result is sent only if the executor generation is unchanged, so a restarted or
        // terminated client never reports a track from an earlier call.
        val generationAtSchedule = executorGeneration.get()
        Observable.timer(5L, TimeUnit.SECONDS)
            .concatMap {
                // клиент мог быть перезапущен, пока шёл таймер
                if (!isCurrentGeneration(generationAtSchedule)) return@concatMap Observable.empty<JSONObject>()
                val room = getRoom(roomId) ?: return@concatMap Observable.empty<JSONObject>()
                val member = room.members().find { it.uuid == memberId }
                // An unknown memberId gives a null trackId, which is passed to getTrackById
                // unchanged.
                val trackId = member?.let {
                    when (mediaType) {
                        VideoCallTrackInfo.MediaType.AUDIO -> it.audioTrackId
                        VideoCallTrackInfo.MediaType.VIDEO -> it.videoTrackId
                    }
                }
                val track: MediaStreamTrack? = getFactory()?.getTrackById(trackId, mediaType)
                room.server?.sendWaitTrackResult(
                    jid, trackSourceName, track != null,
                    track != null && !track.enabled()
                ) ?: Observable.empty<JSONObject>()
            }
            .subscribe(
                { },
                { error -> Timber.e(error) }
            )
            .storeIn(requestDisposables)
    }

    fun stopForegroundService() {
        log("stopForegroundService")
        backgroundCallManager?.stop()
    }

    fun stopSoundNotification() {
        log("stopSoundNotification")
        isIncomingRingtoneStarted = false
        ringtoneManager?.stopNotification()
    }

    override fun switchCameraType() {
        log("switchCameraType")
        runOnExecutor {
            getFactory()?.switchCamera()
        }
    }

    fun terminate() {
        log("terminate")
        // Shutdown is requested before the teardown is queued, so that block passes
        // allowDuringShutdown = true to still run.
        requestShutdownExecutionGeneration()
        runOnExecutor(allowDuringShutdown = true) {
            // The no-argument terminate always asks for rejection notification to be sent if
            // needed.
            terminate(true)
        }
    }

    fun unholdConversation() {
        log("unholdConversation")
        runOnExecutor {
            val room = activeRoom ?: return@runOnExecutor
            val conversationId: UUID = room.uuid
            room.server?.unholdConversation()
                ?.subscribe({ unholdResult ->
                    if (unholdResult) {
                        // Only a successful unhold deactivates the room and promotes the parallel
                        // call.
                        roomsController.setInActive(conversationId)
                        parallelCall?.let { parallelCall ->
                            setIncomingCallToActiveCallIfNeeded(parallelCall)
                            eventsSubjectWrapper.onCallStateChanged(parallelCall)
                        }
                    }
                }) { error ->
                    onError(
                        error
                    )
                }
        }
    }

    fun unsubscribeFromPwrBtnClick() {
        log("unsubscribeFromPwrBtnClick")
        isPwrButtonClickedOnIncomingCall = false
        pwrBtnUtils?.unsubscribeAll()
        // Dropping the reference makes the next incoming call create a fresh instance.
        pwrBtnUtils = null
    }

    override fun updateCallTime(speakingTime: Long) {
        eventsSubjectWrapper.onUpdateTime(speakingTime)
    }

    fun terminate(notifyRejectIfNeeded: Boolean) {
        log("terminate $notifyRejectIfNeeded")
        // Callers of terminate() request the shutdown twice: here and in the overload.
        requestShutdownExecutionGeneration()
        runOnExecutor(allowDuringShutdown = true) {
            // Subscriptions are disposed before the state becomes CLOSED, so no stream callback
            // runs against a closed client.
            clientDisposables.dispose()
            setClientState(CallState.CLOSED)
            stopSoundNotification()
            if (originalUncaughtExceptionHandler != null) {
                restoreOriginalUncaughtExceptionHandler()
            }
            // всегда отключаем все таймеры
            disableInactionLogoutTimer()
            terminator(notifyRejectIfNeeded)
            networkStateLogger.stop()
        }
    }

    /** СЛУЖЕБНЫЕ  */
    private fun getCallInfo(callType: CallType): Observable<CallRoom> {
        log("getCallInfo: callType:$callType")
        val webRtcRoom = getRoom(callType.conversationId)
        val server = webRtcRoom?.server
        if (server != null) {
            val callInfoObservable = server.getCallInfo(
                callType.isVideoConference(),
                callType.docInfo?.docUUID
            )
            if (callInfoObservable != null) {
                return callInfoObservable.flatMap { response: CallInfoResponse ->
                    createRoomFromCallInfo(response, callType.conversationId)
                }
            }
        }
        // The same "room ... not found" error is also returned when the room exists but has no
        // server or no call-info request.
        return Observable.error(
            VideoCallException(
                String.format(
                    "room %s not found",
                    callType.conversationId
                )
            )
        )
    }

    /**
     * Обработка неудачного подключения участника.
     *
     * @param room звонок, в котором недоступен участник
     * @param uuid идентификатор участника
     */
    private fun connectionFailed(room: CallRoom, uuid: String) {
        log("connectionFailed")
        // An unknown uuid is ignored and no event is sent.
        val member = room[uuid]
        if (member != null) {
            // The member is marked disconnected before removal, and the event carries that removed
            // member.
            member.setIsConnected(false)
            room.removeMember(uuid)
            eventsSubjectWrapper.onMemberConnectionFailed(room, member)
        }
    }
}
