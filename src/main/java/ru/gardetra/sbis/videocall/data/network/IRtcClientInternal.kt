/*
 * Declares what an RTC client must expose to message handlers, on top of the ConnectionCallbacks
 * it extends. This covers room lookup (active, available or by id), local audio state, the device
 * factory, peer connections and a set of callbacks named after incoming signaling events. No
 * implementation is given, so behaviour comes from the implementing class. Most methods return
 * Unit. The exceptions are the getters, onConcurrentInvite, which returns an Observable, and
 * createJitsiPC, which returns a connection.
 */
package ru.gardetra.sbis.videocall.data.network

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.media.LocalAudioState
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.peer.ConnectionCallbacks
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.VideoCallPeerConnection
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcJoinedMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg

/**
 * Интерфейс с методами для работы RtcEventHandler-ов.
 */
interface IRtcClientInternal : ConnectionCallbacks {

    /**
     * All three room getters are declared nullable, so callers must handle a missing room; getRoom
     * also accepts a null id.
     */
    fun getActiveRoom(): CallRoom?

    fun getAvailableRoom(): CallRoom?

    fun getRoom(roomId: UUID?): CallRoom?

    fun devicePolicyHasUpdated(room: CallRoom)

    /**
     * Nullable, as is the factory property below, so local media may be absent.
     */
    fun getMediaState(): LocalAudioState?

    val factory: Factory?

    fun isJoined(): Boolean

    /**
     * Connections are looked up by a String uuid rather than a UUID, and the result may be null.
     */
    fun getConnection(uuid: String): VideoCallPeerConnection?

    fun hideMedia(muteData: DeviceMuteData)

    /**
     * The sender is nullable, so a JSON error can be reported without the message that caused it.
     */
    fun onJsonError(sender: RtcMessageBase?)

    /**
     * The failure reason is nullable as well.
     */
    fun processJoinedFailed(reason: RtcJoinedMsg.JoinedError?)

    fun onJoined(room: CallRoom, member: Member)

    fun onLeft(room: CallRoom, member: Member, reason: RtcLeftMsg.LeftReason)

    fun onHoldMember(memberFrom: Member, room: CallRoom)

    fun onHoldRoomEmpty(holdRoom: CallRoom)

    /**
     * Receives only a room UUID, not a CallRoom, as do onChangeRoom, onNewMember, onChangeMedia
     * and onSipConnected.
     */
    fun onUnholdMember(memberFrom: Member, roomId: UUID)

    fun onChangeRoom(targetRoomId: UUID, accepted: Boolean)

    fun onAccept(member: Member)

    fun onReject(room: CallRoom, memberFrom: Member, message: String?)

    fun onRemoteRemoveMember(room: CallRoom, memberFrom: Member, memberToRemove: String)

    /**
     * The only method here that returns an Observable; the CallRoom it emits is declared non-null.
     */
    fun onConcurrentInvite(callType: CallType.Incoming): Observable<CallRoom>

    fun onNewMember(roomId: UUID, newMember: Member)

    fun onInviteMemberIsTalking(memberFrom: Member)

    fun onInviteResponse(room: CallRoom, memberFrom: Member, errorReason: RtcOnInviteMsg.InviteError)

    /**
     * Unlike getConnection, declared to return a non-null connection built from the given room and
     * ICE config.
     */
    fun createJitsiPC(room: CallRoom, config: RtcIceConfig): VideoCallPeerConnection

    /**
     * Takes MemberInfo rather than Member, as does onChangeMedia.
     */
    fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState)

    fun onChangeMedia(roomId: UUID, member: MemberInfo, changeMediaState: ChangeMediaState)

    fun onUpdateSpeakers(room: CallRoom, speakers: List<String>)

    /**
     * Here the member is a plain String uuid paired with a conversation UUID.
     */
    fun onSipConnected(uuid: String, conversationId: UUID)

    fun onMemberLimitedModeState(member: Member, limitedModeState: Boolean)

    fun showMessage(msg: RtcShowAlertMsg.AlertMsg)

    fun onCancel(room: CallRoom, reason: RtcCancelMsg.CancelReason)

    fun onActiveClientChanged(room: CallRoom)

    /**
     * Identifies the track by jid, source name and member id strings, together with the room UUID
     * and media type.
     */
    fun startWaitTrackResultSubscription(jid: String, trackSourceName: String, memberId: String, roomId: UUID, mediaType: VideoCallTrackInfo.MediaType)
}
