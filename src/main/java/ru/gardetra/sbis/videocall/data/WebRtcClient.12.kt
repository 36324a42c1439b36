package ru.gardetra.sbis.videocall.data

import android.content.Context
import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.MembersCollectionImpl.UpdateMemberResult
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.RtcServer.LeftRequestReason
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg.LeftReason
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg.InviteError
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.ui.DeferredTasks
import ru.gardetra.sbis.videocall.ui.UserActionsListener

internal class WebRtcClient @Inject constructor(
    serverFactory: RtcServer.Factory,
    private val resourceProvider: ResourceProvider,
    private val bellPlayer: IAudioPlayer,
    private val loginInterface: LoginInterface,
    inviteStateHolder: InviteStateHolder,
    private val incomingCallActionResultHandler: IncomingCallActionResultHandler,
    private val callPeerConnectionFactory: CallPeerConnectionFactory,
    val streamingController: VideoStreamingController,
    @VisibleForTesting
    private val notificationTimer: NotificationTimer,
    private val audioManagerProvider: AudioManagerProvider,
    @ApplicationContext
    private val context: Context,
    private val screenOnOffIntentReceiver: InternalScreenOnOffIntentReceiver,
    private val backgroundCallHandler: BackgroundCallHandler,
    @VisibleForTesting
    private val callStateHolder: CallStateHolder,
    @VisibleForTesting
    private val callTypeCachingHolder: CallTypeCachingHolder,
    internal val mainScopeProvider: MainScopeProvider,
    private val externalVideoSourceProvider: ExternalVideoSourceProvider,
    @NetworkStats private val networkStatsProvider: INetworkStatsProvider,
    internal val errorConsumer: CallErrorHandler,
    private val networkStateLogger: NetworkStateLogger
) : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract, UserActionsListener,
    RoomsCallbacks {

    private var audioManager: AudioManager? = null
    private var backgroundCallManager: BackgroundCallManager? = null
    override var factory: Factory? = null
    override var fullScreenModeMemberId: String? = null
        private set
    private var invitePendingEvent: UUID? = null
    @Volatile
    private var isIncomingRingtoneStarted = false
    private var isInteractive = false
    private var pausedState: AudioVideoState? = null
    @Volatile
    private var shutdownRequested = false
    private val pendingPermissionsToRequest = mutableListOf<String>()
    private val deferredTasksAfterReceiptPermissions = mutableListOf<DeferredTasks>()
    private var mediaStateManager: MediaStateManager = createMediaChangeListener()
    internal var selfUuid: String = ""
    internal val rooms = RoomsImpl(serverFactory, inviteStateHolder, this)
    internal val requestDisposables = CompositeDisposable()
    internal val eventsSubjectWrapper = CallEventsSubjectWrapper()

    override fun onLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean) {
        log("onLeftRoom: $room")
        // The shared connection under this fixed id is removed only when the caller allows it and
        // the room was ACTIVE or HOLD. onHoldRoomEmpty passes true, so leaving an empty hold room
        // keeps it.
        if (!dontKillPeerConnection && (room.state == RoomState.ACTIVE || room.state == RoomState.HOLD)) {
            factory?.remove("00000000-0000-0000-0000-000000000001")
        }
        // A HOLD room keeps its member list. Every other state drops all members when the room is
        // left.
        if (room.state != RoomState.HOLD) {
            room.removeAllMembers()
        }
    }

    fun onVideoCaptureError() {
        log("onVideoCaptureError")
        val rtcClient = this
        // Camera errors are ignored once the client is not running. Otherwise they are reported
        // and streaming is restarted.
        if (rtcClient.isNotRunning()) return
        eventsSubjectWrapper.onCameraError()
        streamingController.restart()
    }


    override fun onMemberLimitedModeState(member: Member, limitedModeState: Boolean) {
        log("onMemberLimitedModeState")
        eventsSubjectWrapper.onMemberLimitedModeState(member, limitedModeState)
    }

    override fun onHoldRoomEmpty(holdRoom: CallRoom) {
        log("onHoldRoomEmpty $holdRoom")
        if (holdRoom.uuid == getHoldRoom()?.uuid) {
            rooms.leftRoom(holdRoom, LeftRequestReason.HANG_UP, dontKillPeerConnection = true)
            eventsSubjectWrapper.holdedRoomIsEmpty(holdRoom)
        }
    }

    override fun onConcurrentInvite(callType: CallType.Incoming): Observable<CallRoom> {
        this.log("onConcurrentInvite callType: $callType")
        return when {
            // With more than one room and no room for this conversation, the invite is rejected
            // through a throwaway UNDEFINED room, and the returned stream fails.
            rooms.count() > 1 && getRoom(callType.conversationId) == null -> {
                rooms.createRoom(callType, selfUuid, RoomState.UNDEFINED).server!!.rejectRequest(
                    resourceProvider.getString(R.string.video_call_later),
                    false
                ).subscribe(Functions.emptyConsumer(), errorConsumer).storeIn(requestDisposables)
                Observable.error(Throwable("Concurrent call cannot be made(rooms size more 1)"))
            }
            // An invite becomes a PARALLEL room only while speaking and only for a conversation
            // that has no room yet.
            callState == CallState.SPEAKING && getRoom(callType.conversationId) == null -> {
                val parallelCall: CallRoom = rooms.createRoom(callType, selfUuid, RoomState.PARALLEL)
                if (!callType.inviteEventId.isNullOrBlank()) {
                    parallelCall.server?.report?.closeRemoteEvent(callType.inviteEventId, ReportEventType.INVITE, null)
                }
                // If the join fails, the parallel room is left so it does not stay in the rooms
                // collection.
                receiveExistingRoom(callType)
                    .doOnError { rooms.leftRoom(callType.conversationId) }
                    .doOnNext { room ->
                        if (isNotRunning()) return@doOnNext
                        // This is re-checked after the asynchronous join. If the call stopped
                        // speaking and more than two rooms now exist, the incoming call is
                        // rejected instead of ringing.
                        if (callState != CallState.SPEAKING && rooms.count() > 2) {
                            rejectIncomingCall(
                                callType.conversationId,
                                resourceProvider.getString(R.string.video_call_later)
                            )
                            return@doOnNext
                        }
                        getTelemetryIncomingCallNotification().sendStartEvent(callType.conversationId)
                        setClientState(CallState.INCOMING_SHOW_NOTIFICATION)
                        eventsSubjectWrapper.showCallNotification(callType.conversationId)
                        createRingtoneManagerIfNeeded()
                        vibrateIfPossible()
                    }
            }
            else -> Observable.error(Throwable("Concurrent call cannot be made"))
        }

    }

    fun onPause() {
        log("onPause")
        //сообщаем стримингу, что приложение ушло в бэкграунд
        streamingController.changeAppInBackground(true)
    }

    fun onResume() {
        log("onResume")
        if (isNotRunning()) return
        // Returning to the foreground stops the background call manager if one exists.
        isInteractive = true
        backgroundCallManager?.stop()
    }

    fun onResumed() {
        log("onResumed")
        //сообщаем стримингу, что приложение снова в фокусе
        streamingController.changeAppInBackground(false)
    }

    internal class AudioVideoState {
        var micEnabled = false
        var videoEnabled = false
    }

    override fun onInviteResponse(
        room: CallRoom,
        memberFrom: Member,
        errorReason: InviteError
    ) {
        log("onInviteResponse errorReason: $errorReason")
        // UNDEFINED means the invite did not fail, so the member stays in the room.
        if (errorReason == InviteError.UNDEFINED) {
            if (room.isOutgoingSipCall) {
                //Не удаляем участника для sip
                if (!isNewSip)
                    getConnection(memberFrom.uuid)?.createOffer()
                return
            }
            invitePendingEvent?.let { event ->
                room.server?.report?.removePendingEvent(event)
            }
            eventsSubjectWrapper.onInvite(memberFrom, errorReason)
            return
        }
        // On a real error, the timeout is cleared and the member removed before the pending event
        // is closed with the error code.
        clearInviteTimeout(memberFrom.uuid)
        room.removeMember(memberFrom.uuid)
        invitePendingEvent?.let { event ->
            val dataMap = HashMap<String, Any>()
            dataMap["message"] = errorReason.errorCode
            room.server?.report?.closePendingEvent(
                event,
                dataMap,
                EventErrorType.NO_ERROR
            )
            invitePendingEvent = null
        }
        eventsSubjectWrapper.onInvite(memberFrom, errorReason)
    }

    override fun onHoldMember(memberFrom: Member, room: CallRoom) {
        log("onHoldMember")
        memberFrom.hold = true
        // A SIP call keeps its connection on hold. Otherwise the held member's peer connection is
        // dropped.
        if (!room.isSipCall) {
            factory?.remove(memberFrom.uuid)
        }
        eventsSubjectWrapper.onMemberHold(memberFrom, room.uuid)
    }

    override fun onUnholdMember(memberFrom: Member, roomId: UUID) {
        log("onUnholdMember")
        memberFrom.hold = false
        eventsSubjectWrapper.onMemberUnhold(memberFrom, roomId)
    }

    override fun onJoined(room: CallRoom, member: Member) {
        log("onJoined")
        // Only the dialing state advances to connecting. A join in any other state leaves the
        // state as it is.
        if (callState === CallState.OUTGOING_DIAL_TO_USER) {
            setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
        }
        val activeMembersCount = room.countMembers()
        streamingController.makeMediaSettings(activeMembersCount)
        eventsSubjectWrapper.onJoined(room, member)
        // SIP members reach onRtcConnected through onSipConnected instead.
        if (!room.isSipCall) {
            onRtcConnected(member.uuid, room)
        }
    }

    override fun onLeft(room: CallRoom, member: Member, reason: LeftReason) {
        log("onLeft")
        room.removeMember(member.uuid)
        eventsSubjectWrapper.onLeft(member, reason, room)
    }

    override fun onReject(room: CallRoom, memberFrom: Member, message: String?) {
        log("onReject")
        eventsSubjectWrapper.onReject(room, memberFrom, message)
        room.removeMember(memberFrom.uuid)
    }

    override fun onRemoteRemoveMember(room: CallRoom, memberFrom: Member, memberToRemove: String) {
        log("onRemoteRemoveMember")
        // Comparison ignores case. Removal of oneself leaves the whole room instead of removing
        // one member.
        if (selfUuid.equals(memberToRemove, true)) {
            eventsSubjectWrapper.onRemoteRemoveYourself(memberFrom)
            rooms.leftRoom(room)
        } else {
            val removedMember = room[memberToRemove]
            removedMember?.run {
                room.removeMember(removedMember.uuid)
                eventsSubjectWrapper.onRemoteRemoveMember(memberFrom, removedMember)
            }
        }
    }

    override fun onInviteMemberIsTalking(memberFrom: Member) {
        log("onInviteMemberIsTalking")
        eventsSubjectWrapper.onInviteMemberIsTalking(memberFrom)
    }

    override fun onMemberAddedToRoom(member: Member, newMembersCount: Int) {
        log("onMemberAddedToRoom: $member")
        updateVisibleSuggestMenu()
        eventsSubjectWrapper.onAddedMember(member, newMembersCount)
    }

    override fun onMemberLeftFromRoom(memberId: String, newMembersCount: Int) {
        log("onMemberLeftFromRoom: $memberId newMembersCount: $newMembersCount")
        if (memberId == getMemberForSuggestMenu()?.uuid) {
            updateVisibleSuggestMenu()
        }
        // Ids are compared ignoring case, so full-screen mode is cleared for the same member in
        // any letter case.
        if (memberId.equals(fullScreenModeMemberId, true)) {
            fullScreenModeMemberId = null
        }
        // The factory is touched only while running and initialized. Media settings are recomputed
        // only when members remain.
        val running = !isNotRunning() && factory.isNotNullAndInitialized()
        if (running) {
            factory?.remove(memberId)
        }
        if (running && newMembersCount > 0) streamingController.makeMediaSettings(
            newMembersCount
        )
        eventsSubjectWrapper.onRemovedMember(memberId, newMembersCount)
    }

    fun playIncomingCallRingtoneVibration() {
        log("playIncomingCallRingtoneVibration")
        // The flag stops repeated playback. For a parallel call the phone still vibrates, but the
        // ringtone is never started.
        if (isNotRunning() || isIncomingRingtoneStarted) return
        subscribeToPwrBtnClick()
        createRingtoneManagerIfNeeded()
        vibrateIfPossible()
        val isParallel = parallelCall != null
        val possibleToPlayRingtone = isPossibleToPlayRingtone()
        if (!isParallel && possibleToPlayRingtone) {
            isIncomingRingtoneStarted = true
            playRingtone()
        }
    }

    fun processInvite(callConfig: CallType.Incoming): Observable<CallRoom> {
        log("processInvite callConfig:$callConfig")
        val currentAccount: UserAccount? = loginInterface.getCurrentAccount()
        if (currentAccount?.personId == null) {
            return Observable.error(VideoCallException("Failed To Load Current Account"))
        }
        // Only one call may run at a time. Per-call state below is reset only after both checks
        // pass.
        if (callStateHolder.isCallRunning()) {
            return Observable.error(VideoCallException("illegal call state: {$callState}"))
        }
        fullScreenModeMemberId = null
        initDisposables()
        pausedState = null
        pendingPermissionsToRequest.clear()
        deferredTasksAfterReceiptPermissions.clear()
        setClientState(CallState.INCOMING_CONNECTING_TO_ROOM)
        mediaStateManager = createMediaChangeListener()
        // selfUuid is set before rooms are cleared and before connecting, because room creation
        // uses it.
        selfUuid = currentAccount.personId!!
        rooms.clear()
        networkStateLogger.start()
        makeAudioManager()
        setAudioManagerSensorEnabled(false)
        // Subscribing on the io scheduler keeps connectToExistingRoom off the caller's thread.
        return Observable.fromCallable { callConfig.conversationId }
            .subscribeOn(Schedulers.io())
            .flatMap { connectToExistingRoom(callConfig) }
    }

    override fun onNewMember(roomId: UUID, newMember: Member) {
        log("onNewMember")
        getRoom(roomId)?.run {
            // The new member must carry bidden. The existing entry is looked up by it before
            // addMember can replace it.
            val member = this[newMember.bidden!!]
            when (val result = addMember(newMember)) {
                UpdateMemberResult.Added -> eventsSubjectWrapper.onNewMember(newMember, member)
                is UpdateMemberResult.UpdatedUnknownMember -> {
                    eventsSubjectWrapper.onNewMember(newMember, member)
                    // The replaced unknown member is reported as removed, with the count after the
                    // update.
                    eventsSubjectWrapper.onRemovedMember(result.uuid, countMembers())
                }
                UpdateMemberResult.NotAdded -> Unit
            }
        }
    }

    override fun onNoMoreActiveRooms(hasHoldRoom: Boolean, sourceRoomId: UUID) {
        // A callback from a room that has already gone stale is ignored while an active or
        // parallel call is still running. Without this check, the live call would be terminated.
        val activeCall = getActiveRoom() ?: parallelCall
        if (activeCall != null) {
            log("skip onNoMoreActiveRooms callback from stale roomId=$sourceRoomId: active call is already running")
            return
        }
        log("onNoMoreActiveRooms hasHoldRoom:$hasHoldRoom sourceRoomId:$sourceRoomId")
        if (hasHoldRoom) {
            // If shutdown was requested, a new execution generation starts before the client goes
            // back to SPEAKING with the hold room. With no hold room left, the client terminates.
            if (shutdownRequested) startNewExecutionGeneration()
            setClientState(CallState.SPEAKING)
            startNotificationTimer()
        } else {
            terminateInternal()
        }
    }

    override fun onSipConnected(uuid: String, conversationId: UUID) {
        log("onSipConnected")
        if (isNotRunning()) return
        getRoom(conversationId)?.run {
            // The room is marked SIP-connected before onRtcConnected runs for it.
            sipConnected = true
            onRtcConnected(uuid, this)
        }
    }

    override fun onUpdateSpeakers(room: CallRoom, speakers: List<String>) {
        log("onUpdateSpeakers")
        room.updateSpeakersList(speakers)
        // Only the active room pushes a speaker update to subscribers.
        if (room.uuid == getActiveRoom()?.uuid) eventsSubjectWrapper.updateActiveRoom(room)
    }

    override fun onRoomStateChanged(room: CallRoom, newState: RoomState) {
        log("onRoomStateChanged room:$room newState:$newState")
        eventsSubjectWrapper.onRoomStateChanged(room, newState)
    }

    override fun pauseSabyVideoCall() {
        log("pauseSabyVideoCall")
        // A non-null pausedState marks the call as paused, so a second pause is ignored.
        if (isNotRunning() || pausedState != null) return
        val audioManager = audioManager
        if (audioManager == null || !audioManager.isInitialized()) return
        audioManager.pause()
        // Video and microphone states are captured before they are switched off, so the saved
        // state reflects the call before pausing.
        pausedState = AudioVideoState().apply {
            videoEnabled = streamingController.isStreaming()
        }

        pausedState?.micEnabled = mediaStateManager.isAudioEnabled()
        enableVideoInternal(false)
        enableAudio(false)
        factory?.setRemoteAudioMute(true)
        eventsSubjectWrapper.onCallPaused()
    }
}
