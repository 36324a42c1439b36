package ru.gardetra.sbis.videocall.data

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.util.storeIn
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
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.receivers.PhoneUnlockedReceiver
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.utils.extentions.makeJoinDataForCall
import ru.gardetra.sbis.videocall.data.utils.extentions.makePeerIdForCall
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.ui.UserActionsListener

class WebRtcClient : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract,
    UserActionsListener, RoomsCallbacks {

    private var fullScreenModeMemberId: String? = null
    private var ringtoneManager: RingtoneManager? = null
    private var mediaStateManager: MediaStateManager
    private var phoneUnlockedReceiver: PhoneUnlockedReceiver? = null

    override val rooms: RoomsImpl

    var selfUuid: String
        private set
    override val errorConsumer: CallErrorHandler

    private val requestDisposables = CompositeDisposable()
    private val eventsSubjectWrapper: CallEventsSubjectWrapper

    private fun performJoinVideoCall(room: CallRoom) {
        log("performJoinVideoCall")
        fullScreenModeMemberId = null
        // The local copy pins the uuid sent in the join data to its value at the start of this
        // call.
        val selfUuid = selfUuid
        // Each join attempt gets a fresh lowercase UUID session id, which goes into the join data
        // and the peer connection.
        room.sessionId = UUID.randomUUID().toString().lowercase()
        createLocalMediaStreamTracks()
        val server = room.server.notNull()
        logSelfInfo(server.report)
        val outgoing = room.callType.isOutgoing
        // A join is active when outgoing, or when an incoming room already has an active
        // conversation. Only an incoming call with no conversation joins as inactive.
        var isActive = room.callType.isOutgoing
        if (!isActive && room.hasActiveConversation) {
            isActive = true
        }
        // Callees are listed only for outgoing calls. An incoming join sends an empty array.
        val callees =
            if (room.callType.isOutgoing) room.members()
                .map { it.uuid }.toTypedArray() else arrayOf()
        val joinData = RtcServer.JoinData(
            selfUuid,
            isActive,
            callees,
            true,
            room.sessionId,
            null,
            room.bidden?.uuid,
            factory?.getAudioTrackInfo(),
            factory?.getVideoTrackInfo(),
            room.docInfo
        )

        val peerConnectionId =
            factory!!.createJitsiPeerConnection(room.uuid, emptyList(), server, room.sessionId)
                .id

        if (streamingController.isStreaming && localVideoTrack != null) {
            eventsSubjectWrapper.onChangeOwnVideoState(true)
        }

        val joinRequest = server.joinRequest(joinData, outgoing)
        val disposable = joinRequest
            .doOnSubscribe { rooms.setJoined(room.uuid, false) }
            .observeOn(Schedulers.io())
            .subscribe({ joinResponse: JoinResponse ->
                if (isNotRunning) return@subscribe
                // On a server error the room is left and nothing below runs, so the room never
                // becomes joined.
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    rooms.leftRoom(room)
                    return@subscribe
                }
                streamingController.changeReportService(server.report)
                factory?.updateServerChanel(server)
                factory?.get(peerConnectionId)?.iceServers = joinResponse.iceServers
                var updateRoom = true
                val responseRoom = joinResponse.room
                // The call type is replaced only when the response carries one that is a video
                // conference or has docInfo. With no response room, a null call type, or a plain
                // call without docInfo, the local call type is kept.
                if ((responseRoom == null
                            || responseRoom.callType == null
                            || !responseRoom.callType!!.isVideoConference)
                    && responseRoom?.callType?.docInfo == null
                ) {
                    updateRoom = false
                }
                if (updateRoom)
                    room.callType = responseRoom!!.callType!!
                // A new room only plays the dial tone in the outgoing dial state. An existing room
                // merges the server's members and fails the join if none remain.
                if (room.isNewRoom()) {

                    if (callState == CallState.OUTGOING_DIAL_TO_USER) {
                        createRingtoneManagerIfNeeded()
                        playDialTone()
                    }
                } else {
                    room.combineMembers(joinResponse.members)
                    if (room.isEmpty()) {
                        eventsSubjectWrapper.onJoinFailed(
                            JoinResponse.Error.OTHER_ERROR.setErrorMessage("room.isEmpty")
                        )
                        rooms.leftRoom(room)
                        return@subscribe
                    }
                    activeRoom?.let { eventsSubjectWrapper.updateActiveRoom(it) }
                    setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
                }
                // Reached only when no error was returned and the room is not empty.
                rooms.setJoined(room.uuid, true)
                streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)

                // Members already present in the response no longer wait for an invite. Every
                // other waiting member is sent a START_CALL invite.
                room.members()
                    .filter { obj: Member -> obj.waitingForInvite }
                    .forEach { member: Member ->
                        if (joinResponse.members.containsKey(member.uuid))
                            member.waitingForInvite = false
                        else {
                            sendInvite(room, member, InviteReason.START_CALL)
                        }
                    }
                mediaStateManager.updateDevicePolicy(room.devicePolicyState)
                eventsSubjectWrapper.devicePolicyHasUpdated()

            }) { throwable: Throwable ->
                processJoinError(
                    throwable, room.uuid
                )
            }
        // Kept in requestDisposables so the pending join can be disposed with the other requests.
        disposable.storeIn(requestDisposables)
    }

    private fun performJoinVideoOrSipCALL(room: CallRoom) {
        log("performJoinVideoOrSipCALL")
        fullScreenModeMemberId = null
        room.sessionId = UUID.randomUUID().toString().lowercase()
        createLocalMediaStreamTracks()
        val server = room.server.notNull()
        logSelfInfo(server.report)
        val outgoing = room.callType.isOutgoing
        val joinData = makeJoinDataForCall(
            room,
            selfUuid,
            factory?.getAudioTrackInfo(),
            factory?.getVideoTrackInfo()
        )
        val peerConnectionId = makePeerIdForCall(room, activeRoom, factory)
        // Unlike the video path, the room is marked not joined at once rather than on subscribe.
        rooms.setJoined(room.uuid, false)
        val request = server.joinRequest(joinData, outgoing)
        request.observeOn(Schedulers.io())
            ?.subscribe({ joinResponse: JoinResponse ->
                if (isNotRunning) return@subscribe
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    rooms.leftRoom(room)
                    return@subscribe
                }
                streamingController.changeReportService(server.report)
                factory?.updateServerChanel(server)
                factory?.get(peerConnectionId)?.iceServers = joinResponse.iceServers
                // In this path, pending invites are handled before the call type update and the
                // empty-room check.
                room.members()
                    .filter { obj: Member -> obj.waitingForInvite }
                    .forEach { member: Member ->
                        if (joinResponse.members.containsKey(member.uuid))
                            member.waitingForInvite = false
                        else {
                            sendInvite(room, member, InviteReason.START_CALL)
                        }
                    }
                var updateRoom = true
                val responseRoom = joinResponse.room
                if ((responseRoom == null
                            || responseRoom.callType == null
                            || !responseRoom.callType!!.isVideoConference)
                    && responseRoom?.callType?.docInfo == null
                ) {
                    updateRoom = false
                }
                if (updateRoom)
                    room.callType = responseRoom!!.callType!!
                if (room.isNewRoom()) {
                    // SIP calls never play the dial tone.
                    if (!room.isSipCall
                        && callState == CallState.OUTGOING_DIAL_TO_USER
                    ) {
                        createRingtoneManagerIfNeeded()
                        playDialTone()
                    }

                } else {
                    room.combineMembers(joinResponse.members)
                    if (room.isEmpty()) {
                        eventsSubjectWrapper.onJoinFailed(
                            JoinResponse.Error.OTHER_ERROR.setErrorMessage("room.isEmpty")
                        )
                        rooms.leftRoom(room)
                        return@subscribe
                    }
                    // The SIP flag reaches the streaming controller only for an existing room, not
                    // a new one.
                    streamingController.setIsSipCallType(room.isSipCall)
                    activeRoom?.let { eventsSubjectWrapper.updateActiveRoom(it) }
                    setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
                }

                rooms.setJoined(room.uuid, true)
                streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)
                mediaStateManager.updateDevicePolicy(room.devicePolicyState)
                eventsSubjectWrapper.devicePolicyHasUpdated()
            }
            ) { throwable: Throwable ->
                processJoinError(
                    throwable, room.uuid
                )
            }?.storeIn(requestDisposables)
    }

    private fun processInternetStateChanged(isConnected: Boolean) {
        log("processInternetStateChanged $isConnected")
        if (isNotRunning) return
        // Expects an active room whenever the client is running. Without one this throws.
        val activeRoom = activeRoom!!

        val server = activeRoom.server
        logNetworkInfo(server?.report)

        if (isConnected) {
            eventsSubjectWrapper.onInternetConnectionSuccess()
        } else {
            writeLog("Network Disconnected. Waiting for establish connection.")
            eventsSubjectWrapper.onInternetConnectionLost()
            // On loss the socket is closed and availability is polled again. Recovery is reported
            // through onInternetConnectionSuccess.
            closeSocket()
            checkNetworkAvailabilityWithRetry()
        }
    }

    private fun playBecomeSpeakingSound() {
        log("playBecomeSpeakingSound")
        ringtoneManager?.playStartCallAndStop()
    }

    private fun playDialTone() {
        log("playDialTone")
        ringtoneManager?.playDial()
    }

    private fun playRingtone() {
        log("playRingtone")
        ringtoneManager?.playRingtone()
    }

    companion object {
        /**
         * Creates the room for an incoming call, prepares the client for it and returns the conversation id.
         */
        private fun processInviteMapper(
            webRtcClient: WebRtcClient,
            call: CallType.Incoming,
        ): UUID {
            // The room is created first because its server supplies the report and the factory set
            // up below.
            val room = webRtcClient.rooms.createRoom(call, webRtcClient.selfUuid)
            webRtcClient.logSelfInfo(room.server?.report)
            // The invite report event is closed only when the invite carries a non-blank event id.
            if (call.inviteEventId?.isNotBlank() == true) {
                room.server?.let { server -> server.report?.closeRemoteEvent(call.inviteEventId, ReportEventType.INVITE, null)}
            }
            webRtcClient.errorConsumer.setConversationId(room.uuid)
            webRtcClient.mediaStateManager.setReport(room.server?.report)
            webRtcClient.registerCustomUncaughtExceptionHandler()
            webRtcClient.makeFactory(room.server)
            webRtcClient.commandSubscription.subscribe()
            webRtcClient.makePhoneCallReceiverIfNeed()
            webRtcClient.phoneUnlockedReceiver = PhoneUnlockedReceiver().apply {
                registerIfNotRegistered(webRtcClient.appContext)
            }
            webRtcClient.registerNetStateChanges()
            webRtcClient.subscribeOnAuthEvent()

            return call.conversationId
        }
    }

    enum class InviteReason {
        START_CALL, ADD_MEMBER
    }
}
