package ru.gardetra.sbis.videocall.data

import android.content.Context
import android.telephony.TelephonyManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.data.CallState.INACTIVE
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_SHOW_NOTIFICATION
import ru.gardetra.sbis.videocall.data.CallState.NEW_CONVERSATION
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_CONNECTING_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_DIAL_TO_USER
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.events.ClientEvent
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.media.LocalAudioState
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.media.video.VideoStreamingController
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.peer.VideoCallPeerConnection
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.ui.DeferredTasks
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryIncomingCallNotification
import java.util.UUID

class WebRtcClient(
    alertFlow: SharedFlow<AlertData>,
    private val callStateHolder: CallStateHolder,
    resourceProvider: ResourceProvider,
    internal val pendingPermissionsToRequest: MutableList<String>,
    internal val deferredTasksAfterReceiptPermissions: MutableList<DeferredTasks>,
    streamingControllerDelegate: Lazy<VideoStreamingController>,
    telemetryIncomingCallNotificationDelegate: Lazy<TelemetryIncomingCallNotification>,
    val telemetryController: TelemetryController
) : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract, UserActionsListener, RoomsCallbacks {

    val alertFlow: SharedFlow<AlertData> = alertFlow
    private var pausedState: AudioVideoState? = null
    private var isInteractive = false
    private val resourceProvider: ResourceProvider = resourceProvider
    private lateinit var selfUuid: String
    private lateinit var rooms: RoomsImpl
    private var audioManager: AudioManager? = null
    private lateinit var mediaStateManager: MediaStateManager
    private lateinit var inviteNewMembersDisposable: CompositeDisposable
    private var memberForSuggestMenu: ru.gardetra.sbis.videocall.data.model.member.Member? = null
    private var fullScreenModeMemberId: String? = null
    private var factory: Factory? = null

    private val eventsSubjectWrapper: CallEventsSubjectWrapper = CallEventsSubjectWrapper()

    val streamingController: VideoStreamingController by streamingControllerDelegate

    val telemetryIncomingCallNotification: TelemetryIncomingCallNotification by telemetryIncomingCallNotificationDelegate

    val callState: CallState
        @Synchronized get() = callStateHolder.getCallState()

    fun createConversation(callType: CallType): Single<CallRoom> {
        log("createConversation callType: $callType")
        if (callType is CallType.Incoming)
            throw IllegalArgumentException("Call type should be outgoing")
        // Refusal is returned as an error Single, while a wrong call type above throws
        // synchronously to the caller.
        if (!isNotRunning()) return Single.error(VideoCallException("Call is already running"))
        fullScreenModeMemberId = null
        initDisposables()
        pausedState = null
        pendingPermissionsToRequest.clear()
        deferredTasksAfterReceiptPermissions.clear()
        setClientState(NEW_CONVERSATION)
        // Speaker mode starts on for video calls and off for audio-only calls.
        val manager = createMediaChangeListener(callType.videoEnabled)
        manager.setSpeakerModeOn(callType.videoEnabled)
        // mediaStateManager is lateinit. getMediaState and devicePolicyHasUpdated throw if reached
        // before this assignment.
        mediaStateManager = manager
        streamingController.setIsSipCallType(callType.isSipCallType)
        // Single.create is lazy: the conversation is created only on subscription, while the state
        // reset above has already happened.
        return Single.create { emitter: SingleEmitter<CallRoom> -> createConversationEmitter(emitter, callType) }
    }

    override fun createJitsiPC(
        room: CallRoom,
        config: RtcIceConfig
    ): VideoCallPeerConnection {
        log("createJitsiPC")
        // Throws NullPointerException if no factory is set or the room has no server.
        return factory!!.createJitsiPeerConnection(
            room.uuid,
            config,
            room.server!!,
            room.sessionId
        )
    }

    override fun devicePolicyHasUpdated(room: CallRoom) {
        log("devicePolicyHasUpdated $room")
        // Policy updates for any room other than the active one are ignored.
        if (room.uuid == getActiveRoom()?.uuid) {
            streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)
            mediaStateManager.updateDevicePolicy(room.devicePolicyState)
            eventsSubjectWrapper.devicePolicyHasUpdated()
        }
    }

    override fun disconnected(
        uuid: String,
        conversationId: UUID
    ) {
        log("disconnected")
        // The room is looked up only while a call is running, and rooms on hold ignore
        // disconnects. The special-identifier branch below still runs when the member is unknown.
        if (!isNotRunning()) {
            val room = getRoom(conversationId)
            if (room != null && !room.isHold) {
                val member = room.get(uuid)
                if (member != null) {
                    connectionFailed(room, uuid)
                    eventsSubjectWrapper.onMemberDisconnected(member)
                }
                // При отключении этого идентификатора все участники комнаты считаются отключёнными
                if (uuid.equals(
                        "00000000-0000-0000-0000-000000000001",
                        ignoreCase = true
                    )
                ) {
                    // Checked again after the member handling above, so members are not marked
                    // disconnected once the call has moved to TERMINATING or INACTIVE.
                    if (!isNotRunning()) {
                        room.members().forEach { member -> member.setIsConnected(false) }
                    }
                }
            }
        }
    }

    override fun enableAudio(value: Boolean) {
        log("enableAudio $value")
        runOnExecutor { enableAudioValue(value) }
    }

    override fun enableLimitedMode(value: Boolean) {
        log("enableLimitedMode $value")
        streamingController.changeLimitedMode(value)
        onChangeLimitedModeState(value)
    }

    override fun enableVideo(value: Boolean) {
        log("enableVideo $value")
        runOnExecutor { enableVideoValue(value) }
    }

    override fun finishActiveCall() {
        log("finishActiveCall")
        // With no room on hold, ending the active call ends everything, so shutdown is requested
        // before the finish action is queued.
        if (getHoldRoom() == null) requestShutdownExecutionGeneration()
        runOnExecutor(true) { finishActiveCallAction() }
    }

    override fun getActiveRoom(): CallRoom? {
        return rooms.getActiveRoom()
    }

    fun getAppContext(): Context {
        return resourceProvider.mContext.applicationContext
    }

    override fun getAvailableRoom(): CallRoom? {
        // Priority order is parallel call, then active room, then room on hold.
        val room = getParallelCall() ?: getActiveRoom() ?: getHoldRoom()
        log("getAvailableRoom room: $room")
        return getParallelCall() ?: getActiveRoom() ?: getHoldRoom()
    }

    /**
     * Метод получения событий.
     *
     * @return поток событий
     */
    fun getClientEvents(): Observable<ClientEvent> {
        return eventsSubjectWrapper.clientEvents
    }

    override fun getConnection(uuid: String): VideoCallPeerConnection? {
        // Returns null instead of throwing when no factory exists yet.
        return if (factory != null) factory!![uuid] else null
    }

    override fun getFactory(): Factory? {
        return factory
    }

    override fun getFullScreenModeMemberId(): String? {
        return fullScreenModeMemberId
    }

    fun getHoldRoom(): CallRoom? {
        return rooms.getRoomOnHold()
    }

    /**
     * Получить holder местного видео tack.
     *
     * @return local video track
     */
    fun getLocalVideoTrack(): TrackHolder? {
        // A track holder is made only once the factory exists and is initialized. Otherwise the
        // result is null.
        return if (getFactory().isNotNullAndInitialized) getFactory()?.makeTrackHolder(selfUuid) else null
    }

    override fun getMediaState(): LocalAudioState {
        return mediaStateManager
    }

    override fun getMemberForSuggestMenu(): ru.gardetra.sbis.videocall.data.model.member.Member? {
        return memberForSuggestMenu
    }

    fun getParallelCall(): CallRoom? {
        return rooms.getParallelRoom()
    }

    fun getRemoteVideoTracks(): List<TrackHolder> {
        getActiveRoom()?.apply {
            // Only members sending camera video or a desktop stream yield tracks. With no active
            // room the result is empty.
            val tracks = this.members()
                .filter { member ->
                    member.haveRemoteVideoOrDesktop()
                }
            return mapTracks(tracks)
        }

        return emptyList()
    }

    override fun getRoom(roomId: UUID?): CallRoom? {
        return rooms.get(roomId)
    }

    fun getSelectedOutputAudioDevice(): AudioDeviceConfig {
        // Falls back to EARPIECE when no audio manager exists.
        return audioManager?.selectedAudioDevice ?: AudioDeviceConfig.EARPIECE
    }

    fun getSupportedAudioDevices(): List<AudioDeviceConfig> {
        // An empty list means no audio manager exists.
        return audioManager?.supportedAudioDevices ?: emptyList()
    }

    fun hasActiveFullscreenMode(): Boolean {
        log("hasActiveFullscreenMode")
        getActiveRoom()?.apply {
            // Ids are compared ignoring case. Full-screen mode counts as active only while the
            // factory still holds tracks for that member.
            val member = members().find { member ->
                member.uuid.equals(getFullScreenModeMemberId(), true)
            }
            if (member != null)
                return getFactory()?.getTracks(listOf(member))?.isNotEmpty() ?: false
        }
        return false
    }

    override fun hideMedia(muteData: DeviceMuteData) {
        log("hideMedia")
        eventsSubjectWrapper.disableMedia(muteData)
    }

    override fun holdSabyVideoCall() {
        log("holdSabyVideoCall")
        runOnExecutor { holdSabyVideoCallAction() }
    }

    override fun inviteNewMember(id: UUID) {
        log("inviteNewMember Id: $id")
        loadMembersWithPhoneNumbers(listOf(PersonCallData(id.toString())))
            .observeOn(Schedulers.io())
            .subscribe { list: List<Member> ->
                if (!isNotRunning()) {
                    list.forEach { invitedMember: Member ->
                        performInvite(invitedMember, getActiveRoom())
                    }
                }
            }
            .storeIn(inviteNewMembersDisposable)
    }

    fun isInteractive(): Boolean {
        return isInteractive
    }

    override fun isJoined(): Boolean {
        return rooms.hasRoomIsJoined()
    }

    fun isNotRunning(): Boolean {
        // The call counts as running in every state except TERMINATING and INACTIVE.
        return listOf(CallState.TERMINATING, INACTIVE).contains(callState)
    }

    internal fun isSimSupport(): Boolean {
        val telephonyManager = getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing telephony service counts as no SIM. Every SIM state except ABSENT counts as
        // supported.
        return telephonyManager != null && telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    fun joinToRoom(room: CallRoom) {
        log("joinToRoom room: $room")
        runOnExecutor { joinToRoomAction(room) }
    }

    fun leftCurrentRoom() {
        log("leftCurrentRoom")
        getAvailableRoom()?.let { room ->
            if (callState == INCOMING_SHOW_NOTIFICATION) rejectIncomingCall(room.uuid, null)
            else rooms.leftRoom(room)
        }
    }

    override fun mergeWithActiveCall(roomId: UUID) {
        log("mergeWithActiveCall roomId: $roomId")
        runOnExecutor { mergeWithActiveCallAction(roomId) }
    }

    override fun onAccept(member: Member) {
        log("onAccept")
        // Advances only from the dialing state, so a repeated or late accept changes nothing.
        if (callState == OUTGOING_DIAL_TO_USER) {
            setClientState(OUTGOING_CONNECTING_TO_USER)
        }
    }

    override fun onActiveClientChanged(room: CallRoom) {
        log("onActiveClientChanged $room")
        // Only a change on the active room makes this device leave it, with reason HANG_UP.
        if (room.uuid == getActiveRoom()?.uuid)
            rooms.leftRoom(room, RtcServer.LeftRequestReason.HANG_UP)
    }

    override fun onCallRecording(
        memberFrom: MemberInfo,
        state: RtcRecordingMsg.RecordingState
    ) {
        log("onCallRecording")
        eventsSubjectWrapper.onCallRecording(memberFrom, state)
    }

    override fun onCancel(
        room: CallRoom,
        reason: RtcCancelMsg.CancelReason
    ) {
        log("onCancel room: $room")
        logCancel(reason)
        cancelNotification(room, reason)
        // Only an ACCEPTED cancel during dialing advances the state. Other reasons only update the
        // notification.
        if (RtcCancelMsg.CancelReason.ACCEPTED == reason && callState == OUTGOING_DIAL_TO_USER) {
            setClientState(OUTGOING_CONNECTING_TO_USER)
        }
    }

    override fun onChangeMedia(
        roomId: UUID,
        member: MemberInfo,
        changeMediaState: ChangeMediaState
    ) {
        log("onChangeMedia")
        // The full-screen member is cleared once it has neither camera video nor desktop sharing.
        // Ids are compared ignoring case.
        if (member.uuid.equals(getFullScreenModeMemberId(), true)
            && !member.isRemoteVideoEnabled
            && !member.isDesktopEnabled
        ) fullScreenModeMemberId = null
        eventsSubjectWrapper.onChangeMedia(roomId, member, changeMediaState)
    }

    override fun onChangeRoom(
        targetRoomId: UUID,
        accepted: Boolean
    ) {
        log("onChangeRoom")
        if (!isNotRunning()) {
            val currentRoom = getActiveRoom()
            // Nothing happens when the target is already the active room.
            if (currentRoom == null || targetRoomId != currentRoom.uuid) {
                // An unknown target room is created as an incoming video room with no other
                // details, so the switch can proceed without prior call data.
                val targetRoom = rooms.get(targetRoomId) ?: rooms.createRoom(
                    CallType.IncomingVideo(
                        targetRoomId, null, false, null, false, null
                    ), selfUuid)
                targetRoom.setState(RoomState.ACTIVE)
                targetRoom.setNewRoom(false)
                // On acceptance the current room is put on hold and kept. Otherwise it is left
                // with CHANGE_ROOM and the join runs in the callback, so the target is joined only
                // after leaving.
                if (accepted) {
                    holdConversation(currentRoom)
                    performJoin(targetRoom)
                } else rooms.leftRoom(
                    currentRoom,
                    RtcServer.LeftRequestReason.CHANGE_ROOM
                ) { performJoin(targetRoom) }
            }
        }
    }

}
