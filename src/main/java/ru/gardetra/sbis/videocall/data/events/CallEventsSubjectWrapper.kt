/*
 * Turns each WebRtcClientCallbacks call into a ClientEvent object and pushes it into one
 * BehaviorSubject, so many listeners can follow a call through a single stream. Consumers
 * subscribe through getClientEvents, which moves delivery to the Android main thread. Emission
 * still happens on whichever thread invokes the callback. Because the subject is a
 * BehaviorSubject, a new subscriber first gets the latest event sent before it subscribed, then
 * every later one in order. The subject is never completed or errored, so the stream stays open
 * for the life of this object.
 */
package ru.gardetra.sbis.videocall.data.events

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.contract.WebRtcClientCallbacks
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg

/**
 * Stateless apart from the subject. Each override only wraps its arguments in an event and never
 * inspects them.
 */
class CallEventsSubjectWrapper : WebRtcClientCallbacks {

    /**
     * Created with no initial value, so a subscriber that arrives before any callback sees nothing
     * until the first event. Only the latest event is kept: after JoinedEvent then
     * UpdateTimerEvent, a new subscriber gets UpdateTimerEvent first and never sees JoinedEvent.
     */
    private val eventsSubject = BehaviorSubject.create<ClientEvent>()

    /**
     * This is the one funnel into the subject. Every override except
     * onDeviceProximityStateBecomeFar goes through it.
     */
    private fun sendEvent(event: ClientEvent) {
        eventsSubject.onNext(event)
    }

    override fun cancelNotification(roomId: UUID) {
        sendEvent(CancelNotification(roomId))
    }

    override fun connectingToUserTimeout() {
        sendEvent(ConnectingToUserTimeoutEvent)
    }

    override fun devicePolicyHasUpdated() {
        sendEvent(DevcePolicyUpdated)
    }

    override fun disableMedia(muteData: DeviceMuteData) {
        sendEvent(HideMedia(muteData))
    }

    /**
     * Each call builds a new observeOn chain over the same subject. Every subscriber shares one
     * event source but has its own main-thread delivery, and event order is kept per subscriber.
     */
    fun getClientEvents(): Observable<ClientEvent> = eventsSubject.observeOn(AndroidSchedulers.mainThread())

    override fun holdedRoomIsEmpty(holdedRoom: CallRoom) {
        sendEvent(OnHoldedRoomIsEmpty(holdedRoom))
    }

    override fun onAddedMember(member: MemberInfo, roomSize: Int) {
        sendEvent(AddedMemberEvent(member, roomSize))
    }

    override fun onAudioError() {
        sendEvent(OnAudioErrorEvent)
    }

    override fun onCallFinished() {
        sendEvent(CallFinishedEvent)
    }

    override fun onCallPaused() {
        sendEvent(CallPausedEvent)
    }

    override fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState) {
        sendEvent(CallRecordingEvent(memberFrom, state))
    }

    override fun onCallResumed() {
        sendEvent(CallResumedEvent)
    }

    override fun onCameraError() {
        sendEvent(OnCameraErrorEvent)
    }

    override fun onChangeMedia(roomId: UUID, memberInfo: MemberInfo, changeMediaState: ChangeMediaState) {
        sendEvent(ChangeRemoteMediaEvent(roomId, memberInfo, changeMediaState))
    }

    override fun onChangeOutputAudioDevice(outputAudioDevice: AudioDeviceConfig) {
        // The four own-media callbacks share ChangeOwnMediaStateEvent with positional arguments:
        // video, audio, output device, limited mode. Each call sets just its own slot and passes
        // null for the other three.
        sendEvent(ChangeOwnMediaStateEvent(null, null, outputAudioDevice, null))
    }

    override fun onChangeOwnAudioState(isAudioEnabled: Boolean) {
        // Here the audio flag goes in the second slot.
        sendEvent(ChangeOwnMediaStateEvent(null, isAudioEnabled, null, null))
    }

    override fun onChangeOwnLimitedMode(isLimitedModeOn: Boolean) {
        // Here the limited-mode flag goes in the fourth slot.
        sendEvent(ChangeOwnMediaStateEvent(null, null, null, isLimitedModeOn))
    }

    override fun onChangeOwnVideoState(isVideoEnabled: Boolean) {
        // Here the video flag goes in the first slot.
        sendEvent(ChangeOwnMediaStateEvent(isVideoEnabled, null, null, null))
    }

    override fun onClientStateChanged(oldState: CallState, newState: CallState) {
        sendEvent(ClientStateChangedEvent(oldState, newState))
    }

    /**
     * No event is emitted, so subscribers are never told about this proximity change.
     */
    override fun onDeviceProximityStateBecomeFar() {
        //do nothing
    }

    override fun onEstablishConnectionFailed() {
        sendEvent(EstablishConnectedFailedEvent)
    }

    override fun onIceConnectionFailed() {
        sendEvent(IceConnectionFailedEvent)
    }

    override fun onInternetConnectionLost() {
        sendEvent(OnInternetConnectionLostEvent)
    }

    override fun onInternetConnectionSuccess() {
        sendEvent(OnInternetConnectionSuccessEvent)
    }

    override fun onInvite(member: MemberInfo, reason: RtcOnInviteMsg.InviteError) {
        sendEvent(OnInviteEvent(member, reason))
    }

    override fun onInviteMemberIsTalking(member: MemberInfo) {
        sendEvent(MemberIsTalkingEvent(member))
    }

    override fun onJoinFailed(reason: JoinResponse.Error) {
        sendEvent(JoinFailedEvent(reason))
    }

    override fun onJoined(room: CallRoom, memberInfo: MemberInfo) {
        sendEvent(JoinedEvent(room, memberInfo))
    }

    override fun onLeft(member: MemberInfo, reason: RtcLeftMsg.LeftReason, room: CallRoom) {
        sendEvent(LeftEvent(member, reason, room))
    }

    override fun onMemberConnected(member: MemberInfo) {
        sendEvent(MemberConnectedEvent(member))
    }

    override fun onMemberConnectionFailed(room: CallRoom, member: MemberInfo) {
        sendEvent(MemberConnectionFailedEvent(room, member))
    }

    override fun onMemberDisconnected(member: MemberInfo) {
        sendEvent(MemberDisconnectedEvent(member))
    }

    override fun onMemberHold(memberFrom: MemberInfo, roomId: UUID) {
        sendEvent(MemberHoldEvent(memberFrom, roomId))
    }

    override fun onMemberLimitedModeState(member: MemberInfo, limitedModeState: Boolean) {
        sendEvent(MemberLimitedModeStateChangedEvent(member, limitedModeState))
    }

    override fun onMemberNotAlive(member: MemberInfo) {
        sendEvent(MemberNotAliveEvent(member))
    }

    override fun onMemberUnhold(memberFrom: MemberInfo, roomId: UUID) {
        sendEvent(MemberUnholdEvent(memberFrom, roomId))
    }

    /**
     * bidden is nullable and is forwarded as is, including null.
     */
    override fun onNewMember(newMember: MemberInfo, bidden: MemberInfo?) {
        sendEvent(NewMemberEvent(newMember, bidden))
    }

    override fun onOutgoingCallAccepted() {
        sendEvent(OutgoingCallAcceptedEvent)
    }

    override fun onReject(room: CallRoom, member: MemberInfo?, message: String?) {
        // The member!! assertion throws NullPointerException when member is null. In that case no
        // RejectEvent reaches subscribers, and the exception propagates to whoever invoked the
        // callback.
        sendEvent(RejectEvent(room, member!!, message))
    }

    override fun onRemoteRemoveMember(whoIsRemove: MemberInfo, whoWasRemoved: MemberInfo) {
        sendEvent(RemoteRemoveMemberEvent(whoIsRemove, whoWasRemoved))
    }

    override fun onRemoteRemoveYourself(whoIsRemove: MemberInfo) {
        sendEvent(RemoteRemoveYourselfEvent(whoIsRemove))
    }

    /**
     * Unlike onAddedMember, only the member id string and the new room size are carried, not a
     * MemberInfo.
     */
    override fun onRemovedMember(memberId: String, roomSize: Int) {
        sendEvent(RemovedMemberEvent(memberId, roomSize))
    }

    override fun onRoomStateChanged(room: CallRoom, newState: RoomState) {
        sendEvent(RoomStateChanged(room, newState))
    }

    /**
     * A null member is passed into ShowDialerSuggest unchanged.
     */
    override fun onShowOutgoingDialerSuggest(member: Member?) {
        sendEvent(ShowDialerSuggest(member))
    }

    override fun onSwitchCamera(usedCamera: CameraType) {
        sendEvent(SwitchCameraEvent(usedCamera))
    }

    override fun onUpdateTime(speakingTime: Long) {
        // Fired for every timer tick the client reports. Since the subject keeps the latest event,
        // a late subscriber usually starts from a timer update.
        sendEvent(UpdateTimerEvent(speakingTime))
    }

    override fun showCallNotification(roomId: UUID) {
        sendEvent(CallNotificationEvent(roomId))
    }

    override fun showMessage(msg: RtcShowAlertMsg.AlertMsg) {
        sendEvent(ShowAlertMessage(msg))
    }

    override fun updateActiveRoom(room: CallRoom) {
        sendEvent(UpdateActiveRoom(room))
    }
}
