package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.utils.extentions.makeJoinDataForMeeting
import ru.gardetra.sbis.videocall.ui.UserActionsListener

class WebRtcClient(
    private val profileLoader: ProfileLoadInteractor,
    private val errorConsumer: CallErrorHandler,
    private var mediaStateManager: MediaStateManager,
    private var selfUuid: String,
    private val rooms: RoomsImpl,
    private val requestDisposables: CompositeDisposable,
    private val eventsSubjectWrapper: CallEventsSubjectWrapper
) : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract, UserActionsListener,
    RoomsCallbacks {

    private var fullScreenModeMemberId: String? = null
    
    enum class InviteReason {
        START_CALL, ADD_MEMBER
    }

    private fun performCall(roomId: UUID, invitedMembers: List<Member>) {
        log("performCall roomId: $roomId")
        var responeSubject: Observable<Pair<UUID, UUID?>>?

        getRoom(roomId)?.let { room ->
            if (room.callType is CallType.OutgoingMeeting) {
                val outgoingCallType = room.callType as CallType.OutgoingMeeting
                responeSubject =
                    outgoingCallType.docInfo?.let {
                        room.server?.getMeetingInfo(
                            outgoingCallType.conversationId,
                            it.docUUID
                        )
                    }
                // This is null when the call has no docInfo or the room has no server. The
                // existing room is then joined directly, without asking for meeting info.
                responeSubject?.let {
                    it.subscribe({ pair ->
                        when {
                            // The meeting room is created only when both ids returned by
                            // getMeetingInfo are non-NIL. Otherwise the join fails and the locally
                            // created room is left.
                            pair.first != UUIDUtils.NIL_UUID && pair.second != UUIDUtils.NIL_UUID -> {
                                val originCallType: CallType =
                                    outgoingCallType.createCopy(
                                        pair.first,
                                        pair.second
                                    )

                                val meetingRoom = rooms.createRoom(
                                    originCallType,
                                    selfUuid,
                                    RoomState.ACTIVE
                                )
                                //в случае когда join произошел в другую комнату
                                if (roomId != meetingRoom.uuid) {
                                    rooms.leftRoom(
                                        roomOrDull = room,
                                        reason = RtcServer.LeftRequestReason.CHANGE_ROOM,
                                        firePendingLeft = true
                                    )
                                }
                                performJoinMeeting(meetingRoom)
                            }
                            else -> {
                                eventsSubjectWrapper.onJoinFailed(JoinResponse.Error.OTHER_ERROR)
                                //лив из комнаты создавшейся с локальным uuid
                                rooms.leftRoom(room)
                            }
                        }
                    }, errorConsumer)?.storeIn(requestDisposables)
                } ?: performJoinMeeting(room)
            } else {
                // Calls that are not meetings need at least one invited member. Otherwise the call
                // fails with an exception.
                if (invitedMembers.isEmpty()) {
                    throw VideoCallException("IllegalArgument")
                }

                val biddenId: String? =
                    if (room.callType is CallType.OutgoingVideo)
                        (room.callType as CallType.OutgoingVideo).biddenId
                    else null
                invitedMembers.forEach { member ->
                    //если это видео звонок и указан идентификатор инициатора звонка
                    //то все приглашаемыи пользователи будут автоматически приняты
                    //иначе, если звонок голосовой, то приглашаемые не подтвердили приглашение
                    if (biddenId == null || biddenId.isBlank()) {
                        member.waitingForInvite = true // проставляем инвайтнутых как ждущих
                        member.bidden = selfUuid
                    }
                    // Members already in the room are not added a second time. They are still
                    // reported as conversation members.
                    if (!room.contains(member.uuid)) {
                        room.addMember(member)
                    }
                    room.server?.report?.reportConversationMember(member.uuid)
                }
                performJoin(room)
            }
        }
    }

    private fun performInvite(invitedMember: Member, room: CallRoom?) {
        log("performInvite invitedMember: $invitedMember")

        // The member uuid is compared with the user's own uuid ignoring case. Inviting yourself is
        // reported as CALL_ONESELF, and nothing is sent.
        if (invitedMember.uuid.equals(selfUuid, true)) {
            eventsSubjectWrapper.onInvite(invitedMember, RtcOnInviteMsg.InviteError.CALL_ONESELF)
            return
        }

        // Re-inviting a member who is already in the room does nothing. No error is raised and no
        // second invite is sent.
        if (room!!.contains(invitedMember.uuid)) {
            return
        }
        invitedMember.bidden = selfUuid
        room.addMember(invitedMember)
        room.server?.report?.reportConversationMember(invitedMember.uuid)
        sendInvite(room, invitedMember, InviteReason.ADD_MEMBER)
    }

    private fun performJoin(roomForJoin: CallRoom) {
        log("performJoin")
        when {
            // A meeting join is followed by an accept message. The docUUID in that message may be
            // null when the room has no docInfo.
            roomForJoin.isMeeting -> {
                performJoinMeeting(roomForJoin)
                sendAcceptMeetingParticipate(roomForJoin.docInfo?.docUUID)
            }
            // новая телефония, исходящий
            isNewSip() && roomForJoin.callType.isOutgoing -> performJoinVideoCall(roomForJoin)
            else -> performJoinVideoOrSipCALL(roomForJoin)
        }
    }

    private fun performJoinMeeting(room: CallRoom) {
        log("performJoinMeeting $room")
        // The full-screen member from any earlier room is cleared on every new join.
        fullScreenModeMemberId = null
        // Each join gets a new session id. Locale.ROOT keeps the lowercase form the same on every
        // device locale.
        room.sessionId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        // This runs before the join data is built, because that data reads audio and video track
        // info from factory.
        createLocalMediaStreamTracks()
        logSelfInfo(room.server!!.report)
        // zip runs the callback only after both the join response and the member profiles have
        // arrived. An error from either source goes to processJoinError instead.
        val joinResponse = Observable.zip(
            room.server!!.joinRequest(
                makeJoinDataForMeeting(
                    room, selfUuid,
                    factory!!.audioTrackInfo,
                    factory!!.videoTrackInfo
                ), room.callType.isOutgoing
            ),
            profileLoader.getMembers(emptyList<UUID>().filterNot { it.toString().equals(selfUuid, true) }),// не нужно получать профиль себя
            BiFunction<JoinResponse, List<Member>, Unit> { joinResponse, membersWithProfile ->
                log("joinResponse: $joinResponse")
                // If the client stopped while the requests were in flight, the response is dropped
                // and nothing in the room state changes.
                if (isNotRunning()) {
                    return@BiFunction
                }
                // When the join fails, the error is reported and the room is left. No peer
                // connection is created.
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    //лив из комнаты после неуспешного join
                    rooms.leftRoom(room)
                    return@BiFunction
                }
                streamingController.changeReportService(room.server!!.report)
                factory?.updateServerChanel(room.server!!)
                factory!!.createJitsiPeerConnection(
                    room.uuid,
                    joinResponse.iceServers,
                    room.server!!,
                    room.sessionId
                )
                rooms.setJoined(room.uuid, true)
                // The own-video event is sent only if streaming is on and a local video track
                // exists.
                if (streamingController.isStreaming && localVideoTrack != null) {
                    eventsSubjectWrapper.onChangeOwnVideoState(true)
                }
                room.combineMembers(joinResponse.members)
                //доставляем state по устройствам
                streamingController.changeVideoDevicePolicy(devicePolicyState = room.devicePolicyState.hasVideoEnabled)
                mediaStateManager.updateDevicePolicy(devicePolicyState = room.devicePolicyState)
                log("room: $room")
                setClientState(CallState.SPEAKING)
                eventsSubjectWrapper.updateActiveRoom(room)
                // уведомляем, что коллекция с состоянием устройств обновилась
                eventsSubjectWrapper.devicePolicyHasUpdated()
            }
        )
        // The room is marked as not joined when the subscription starts. It becomes joined only
        // after the peer connection is created below.
        joinResponse.doOnSubscribe { rooms.setJoined(room.uuid, false) }
            .observeOn(Schedulers.io())
            .subscribe({ }, {
                processJoinError(it, room.uuid)
            }).storeIn(requestDisposables)
    }
}
