package ru.gardetra.sbis.videocall.data

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.messages.MessageType
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.ui.UserActionsListener

class WebRtcClient : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract, UserActionsListener, RoomsCallbacks {

    val eventsSubjectWrapper = CallEventsSubjectWrapper(eventsSubject)
    private var waitingForActionPendingEvent: UUID? = null
    private val controller: DependencyProvider<IVideocallcontroller> = DependencyProvider(IVideocallcontroller::class.java)
    private val networkUtils: NetworkUtils = DependencyProvider(NetworkUtils::class.java).get()
    private val errorConsumer = CallErrorHandler(false)

    private var mediaStateManager = MediaStateManager(streamingController)
    private val rooms = RoomsImpl(this)
    private val requestDisposables = CompositeDisposable()
    private val executorDisposables = CompositeDisposable()
    private val executorGeneration = AtomicInteger()
    private val mediaStateChangesDisposable = CompositeDisposable()

    private var invitePendingEvent: UUID? = null
    private var netDisposable = SerialDisposable()
    private var proximityStateDisposable = SerialDisposable()

    private val inviteTimeoutDisposables = ConcurrentHashMap<String, Disposable>()
    @Volatile
    private var shutdownRequested = false
    private var audioManager: AudioManager? = null
    private var requestedProximitySensorEnabled: Boolean? = null

    private fun processJoinError(throwable: Throwable, roomId: UUID) {
        log("processJoinError $throwable")
        // Errors arriving after the client stopped are ignored. Otherwise the room is marked not
        // joined and the failure is published before the room is left.
        if (isNotRunning())
            return

        activeRoom?.server?.report?.newWarningEvent(hashMapOf("ERROR" to AppRTCUtils.throwableToString(throwable)))
        rooms.setJoined(roomId, false)
        eventsSubjectWrapper.onJoinFailed(JoinResponse.Error.OTHER_ERROR)
        rooms.leftRoom(roomId)
    }

    private fun processMessage(msg: SocketMessage) {
        if (isNotRunning()) return
        if (RtcMessageBase.isVideoCallMessage(msg)) {
            log("processMessage $msg")
            val receivedMsg = RtcMessageBase.createMessage(msg)
            receivedMsg?.let {
                val room = getRoom(it.roomId)
                // CHANGE_ROOM and PING are handled even without a known room. Any other message
                // for an unknown roomId is dropped before it is reported or processed.
                val isRoomlessProtocolMsg = it.msgType in setOf(MessageType.CHANGE_ROOM, MessageType.PING)
                if (room == null && !isRoomlessProtocolMsg) {
                    log("skip message: room not found for roomId=${it.roomId}")
                    return
                }
                room?.server?.report?.newEvent(ReportEventType.MESSAGE_RECEIVED, info = msg.message)
                receivedMsg.process(this)
            }
        }
    }

    private fun receiveExistingRoom(callConfig: CallType.Incoming): Observable<CallRoom> {
        log("receiveExistingRoom callConfig:$callConfig")
        // The server channel is opened only when it is not already open.
        return (if (RtcServer.isOpened()) Observable.just(true) else openServerChanel())
                .flatMap(ExistingRoomMapper(callConfig, this)::invoke)
                .doOnNext { existingRoom ->
                    streamingController.setIsSipCallType(existingRoom.isSipCall)
                    eventsSubjectWrapper.updateActiveRoom(existingRoom)
                }
    }

    private fun registerNetStateChanges() {
        log("registerNetStateChanges")
        networkUtils
            .networkStateObservable()
            .skip(1)
            .distinctUntilChanged()
            .doOnNext { processInternetStateChanged(it) }
            .subscribe({ },
                errorConsumer)
            .storeIn(netDisposable)
    }
    private fun rejectIncomingCallAction(client : WebRtcClient, roomId : UUID, logTag : String) {
        client.logReject(roomId, "reject_from_method_${AppRTCUtils.getCallerMethods(5)}")

        client.stopSoundNotification()
        client.getRoom(roomId)?.let { room ->
            VideoCallStatService.invoke(VideoCallStatService.Event.RejectCall(room.isSipCall))
            // The pending report event is closed at most once and then forgotten, so a later
            // reject does not close it again.
            client.waitingForActionPendingEvent?.let { pendingEvent ->
                room.server?.report?.closePendingEvent(pendingEvent)
                client.waitingForActionPendingEvent = null
            }
            room.server?.rejectRequest(logTag, room.isMeeting, room.docInfo?.docUUID)
                    ?.subscribe(Functions.emptyConsumer(), client.errorConsumer)
                    ?.storeIn(client.requestDisposables)
        }
        // The room is always left, even when it is not found. The client returns to SPEAKING only
        // while it is running and no parallel call is in progress.
        client.rooms.leftRoom(roomId)
        if (client.isNotRunning() || client.parallelCall != null) return
        client.setClientState(CallState.SPEAKING)
        client.activeRoom?.let { client.eventsSubjectWrapper.updateActiveRoom(it) }
    }

    private fun requestShutdownExecutionGeneration() {
        // Setting the flag and bumping the generation make already queued actions skip themselves,
        // while clear() disposes those whose subscriptions are still held.
        shutdownRequested = true
        executorGeneration.incrementAndGet()
        executorDisposables.clear()
    }

    private fun runOnExecutor(
        allowDuringShutdown: Boolean = false,
        action: Action
    ) {
        val generation = executorGeneration.get()
        Completable
                .fromAction {
                    // Actions scheduled before a shutdown request are skipped
                    if (generation == executorGeneration.get() && (allowDuringShutdown || !shutdownRequested && !isNotRunning())) {
                        action.run()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, errorConsumer)
                .storeIn(executorDisposables)
    }

    private fun scheduleInviteTimeout(room: CallRoom, memberUuid : String) {
        val generation = executorGeneration.get()
        clearInviteTimeout(memberUuid)
        // At most one timeout per member: any earlier one is cleared first. After 60 seconds the
        // invite is cancelled unless a shutdown has changed the generation in the meantime.
        inviteTimeoutDisposables[memberUuid] = Observable.timer(60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isCurrentGeneration(generation) }
                .subscribe(
                        { if (isCurrentGeneration(generation)) cancelInvite(room, memberUuid) },
                        { }
                )
    }

    private fun sendAccept(client : WebRtcClient, isVideoCall: Boolean, room: CallRoom) {
        client.streamingController.enableVideo(isVideoCall)

        // The audio manager's accept policy takes priority. Without it, the speaker is turned on
        // only for video calls.
        client.audioManager?.let {
            it.applyIncomingAcceptAudioPolicy(isVideoCall)
        } ?: run {
            client.mediaStateManager.setSpeakerModeOn(isVideoCall)
        }

        client.acceptCall(room, isVideoCall)
    }

    private fun sendAcceptMeetingParticipate(meetingId: UUID?) {
        log("sendAcceptMeetingParticipate meetingId:$meetingId")
        // A null meeting id sends nothing, and the accept is skipped if a shutdown was requested
        // before it runs.
        meetingId?.let {
            runOnExecutor { controller.get().acceptMeeting(meetingId) }
        }
    }

    private fun sendInvite(room: CallRoom, invitedMember: Member, inviteReason: InviteReason) {
        log("sendInvite room: $room")
        val callEvent: ReportEvent? = room.server?.report?.newEvent(ReportEventType.INVITE, targetId = invitedMember.uuid)
        val requestUUID = callEvent?.id
        // invitePendingEvent keeps its old value when no report event was created. The request
        // then carries NIL_UUID as its id.
        if (callEvent != null) {
            invitePendingEvent = requestUUID
        }
        val inviteResponse = when (inviteReason) {
            InviteReason.START_CALL -> {
                room.asOutgoingSip()?.let { sipCallInfo ->
                    if (isNewSip())
                        room.server?.phoneInviteRequest(sipCallInfo.sipPhoneNumber, invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
                    else
                        room.server?.sipInviteRequest(invitedMember.uuid, requestUUID
                                ?: UUIDUtils.NIL_UUID, sipCallInfo.sipPhoneNumber, sipCallInfo.isCompany)
                } ?: run {
                    room.server?.inviteRequest(invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
                }
            }
            InviteReason.ADD_MEMBER -> {
                room.server?.inviteRequest(invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
            }
        }
        inviteResponse
            ?.observeOn(Schedulers.io())
            ?.also {
                it.subscribe(
                    {
                        // The timeout starts only once the invite is actually sent. A failed
                        // request is reported as NETWORK_ERROR unless the client has stopped.
                        scheduleInviteTimeout(room, invitedMember.uuid)
                        invitedMember.waitingForInvite = false
                        log("Invite has been sent")
                    },
                    {
                        if (!isNotRunning()) {
                            onInviteResponse(room, invitedMember, RtcOnInviteMsg.InviteError.NETWORK_ERROR)
                        }
                    }
                ).storeIn(requestDisposables)
            }
    }

    private fun setAudioManagerSensorEnabled(enabled: Boolean) {
        log("setAudioManagerSensorEnabled enabled $enabled")
        // The requested value is stored even without an audio manager, so it can be applied when
        // one appears.
        requestedProximitySensorEnabled = enabled
        if (!enabled && !proximityStateDisposable.isDisposed) {
            proximityStateDisposable.dispose()
        }
        audioManager?.let { audioManager ->
            if (audioManager.isSensorEnabled != enabled) {
                // The sensor is switched on the main thread at subscription, and the change
                // callback runs on io. Nothing happens when the sensor is already in the requested
                // state.
                Observable.just(enabled)
                        .doOnSubscribe { this.audioManager?.sensorsEnabled = enabled }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                {
                                    onSensorEnabledChanged(this, it)
                                },
                                errorConsumer
                        )
                        .storeIn(mediaStateChangesDisposable)
            }
        }
    }

    enum class InviteReason { START_CALL, ADD_MEMBER }
}
