/*
 * Maps the type string of an incoming socket message to a constant and lets that constant build
 * the matching message object: callers run parse on the type string, then call createMessage on
 * the result with the same SocketMessage. Every constant except UNKNOWN returns a new instance of
 * its own RtcMessageBase subclass. UNKNOWN returns null, so an unrecognised type yields no
 * message. DEVICE_POLICY alone takes extra arguments: a fresh DeviceMediaSettingsMapper and the
 * loginInterface read from VideoCallPlugin's singleton component at the moment the message is
 * built.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.model.room.mappers.DeviceMediaSettingsMapper
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import timber.log.Timber

/**
 * msgName is the exact wire value that parse compares against. The comparison is case-sensitive,
 * and in several entries the wire value differs from the constant name.
 */
enum class MessageType(val msgName: String) {

    PING("ping") {
        override fun createMessage(message: SocketMessage) = RtcPingMsg(message)
    },
    ON_INVITE("on_invite") {
        override fun createMessage(message: SocketMessage) = RtcOnInviteMsg(message)
    },
    NEW_MEMBER("new_member") {
        override fun createMessage(message: SocketMessage) = RtcNewMemberMsg(message)
    },
    JOINED("joined") {
        override fun createMessage(message: SocketMessage) = RtcJoinedMsg(message)
    },
    ANSWER("answer") {
        override fun createMessage(message: SocketMessage) = RtcAnswerMsg(message)
    },
    OFFER("offer") {
        override fun createMessage(message: SocketMessage) = RtcOfferMsg(message)
    },
    CHANGE_MEDIA("change_media") {
        override fun createMessage(message: SocketMessage) = RtcChangeMediaMsg(message)
    },
    ICE_CANDIDATES("ice_candidates") {
        override fun createMessage(message: SocketMessage) = RtcIceCandidatesMsg(message)
    },
    CANCEL("cancel") {
        override fun createMessage(message: SocketMessage) = RtcCancelMsg(message)
    },
    ACCEPT("accept") {
        override fun createMessage(message: SocketMessage) = RtcAcceptMsg(message)
    },
    LEFT("left") {
        override fun createMessage(message: SocketMessage) = RtcLeftMsg(message)
    },
    REJECT("reject") {
        override fun createMessage(message: SocketMessage) = RtcRejectMsg(message)
    },
    HOLD("hold") {
        override fun createMessage(message: SocketMessage) = RtcHoldMsg(message)
    },
    PHONE_UNHOLD("phone_unhold") {
        override fun createMessage(message: SocketMessage) = RtcPhoneUnholdMsg(message)
    },
    CHANGE_ROOM("change_room") {
        override fun createMessage(message: SocketMessage) = RtcChangeRoomMsg(message)
    },
    /**
     * The wire names do not share one style: this one and HOLD_ROOM_EMPTY are camelCase,
     * SIP_CONNECTED uses a dot and the rest use underscores, so each must match the server text
     * exactly.
     */
    REMOTE_REMOVE_MEMBER("remoteRemoveMember") {
        override fun createMessage(message: SocketMessage) = RtcRemoteRemoveMemberMsg(message)
    },
    RECORDING("recording") {
        override fun createMessage(message: SocketMessage) = RtcRecordingMsg(message)
    },
    SIP_CONNECTED("sip.connected") {
        override fun createMessage(message: SocketMessage) = RtcSipConnectedMsg(message)
    },
    SET_LOCAL_DESCRIPTION("set_local_description") {
        override fun createMessage(message: SocketMessage) = RtcSetLocalDescriptionMsg(message)
    },
    TRACK_ADDED("track_added") {
        override fun createMessage(message: SocketMessage) = RtcTrackAddedMsg(message)
    },
    TRACK_REMOVED("track_removed") {
        override fun createMessage(message: SocketMessage) = RtcTrackRemovedMsg(message)
    },
    CREATE_PEER_CONNECTION("create_peer_connection") {
        override fun createMessage(message: SocketMessage) = RtcCreatePCMsg(message)
    },
    CLOSE_PEER_CONNECTION("close_peer_connection") {
        override fun createMessage(message: SocketMessage) = RtcClosePCMsg(message)
    },
    SPEAKERS("speakers") {
        override fun createMessage(message: SocketMessage) = RtcSpeakersMsg(message)
    },
    ACTIVE_CLIENT_CHANGED("active_client_changed") {
        override fun createMessage(message: SocketMessage) = RtcActiveClientChangedMsg(message)
    },
    HOLD_ROOM_EMPTY("holdRoomEmpty") {
        override fun createMessage(message: SocketMessage) = RtcHoldRoomEmptyMsg(message)
    },

    /**
     * Fallback for types that parse does not recognise; it builds no message.
     */
    UNKNOWN("unknown") {
        override fun createMessage(message: SocketMessage): RtcMessageBase? = null
    },

    /**
     * Reads the dependency from the plugin's singleton component on each call, so that component
     * has to be available whenever a device_policy message arrives.
     */
    DEVICE_POLICY("device_policy") {
        override fun createMessage(message: SocketMessage) = RtcDevicePolicyMsg(
            message,
            mapper = DeviceMediaSettingsMapper(),
            loginInterface = VideoCallPlugin.videocallSingletonComponent.dependency.loginInterface
        )
    },

    SHOW_ALERT("show_alert") {
        override fun createMessage(message: SocketMessage) = RtcShowAlertMsg(message)
    },

    /**
     * The constant name and the wire name differ: parse maps "remote_mute" to DEVICE_MUTE, while
     * "device_mute" would give UNKNOWN.
     */
    DEVICE_MUTE("remote_mute") {
        override fun createMessage(message: SocketMessage) = RtcDeviceMuteMsg(message)
    },

    WAIT_TRACK("wait_track") {
        override fun createMessage(message: SocketMessage) = RtcWaitTrack(message)
    };

    /**
     * Nullable only so UNKNOWN can return null; callers must handle a null result.
     */
    abstract fun createMessage(message: SocketMessage): RtcMessageBase?

    companion object {

        // @JvmStatic lets Java callers use MessageType.parse without going through Companion.
        @JvmStatic
        fun parse(messageType: String): MessageType {
            // Each constant has its own branch here, so a new constant also needs a branch, or
            // parse returns UNKNOWN for its name. Matching is exact: parse("ping") gives PING, but
            // parse("Ping") or parse(" ping") falls through to else.
            return when (messageType) {
                PING.msgName -> PING

                ON_INVITE.msgName -> ON_INVITE

                NEW_MEMBER.msgName -> NEW_MEMBER

                JOINED.msgName -> JOINED

                ANSWER.msgName -> ANSWER

                OFFER.msgName -> OFFER

                CHANGE_MEDIA.msgName -> CHANGE_MEDIA

                ICE_CANDIDATES.msgName -> ICE_CANDIDATES

                CANCEL.msgName -> CANCEL

                ACCEPT.msgName -> ACCEPT

                LEFT.msgName -> LEFT

                REJECT.msgName -> REJECT

                HOLD.msgName -> HOLD

                PHONE_UNHOLD.msgName -> PHONE_UNHOLD

                CHANGE_ROOM.msgName -> CHANGE_ROOM

                REMOTE_REMOVE_MEMBER.msgName -> REMOTE_REMOVE_MEMBER

                RECORDING.msgName -> RECORDING

                SIP_CONNECTED.msgName -> SIP_CONNECTED

                SET_LOCAL_DESCRIPTION.msgName -> SET_LOCAL_DESCRIPTION

                TRACK_ADDED.msgName -> TRACK_ADDED

                TRACK_REMOVED.msgName -> TRACK_REMOVED

                CREATE_PEER_CONNECTION.msgName -> CREATE_PEER_CONNECTION

                CLOSE_PEER_CONNECTION.msgName -> CLOSE_PEER_CONNECTION

                SPEAKERS.msgName -> SPEAKERS

                ACTIVE_CLIENT_CHANGED.msgName -> ACTIVE_CLIENT_CHANGED

                HOLD_ROOM_EMPTY.msgName -> HOLD_ROOM_EMPTY

                DEVICE_POLICY.msgName -> DEVICE_POLICY

                SHOW_ALERT.msgName -> SHOW_ALERT

                DEVICE_MUTE.msgName -> DEVICE_MUTE

                WAIT_TRACK.msgName -> WAIT_TRACK

                else -> {
                    // The string "unknown" has no branch of its own, so it also reaches this log
                    // line before UNKNOWN is returned.
                    Timber.d("RTC-MESSAGE-TYPE: Unknown message type: $messageType")
                    UNKNOWN
                }
            }
        }
    }
}
