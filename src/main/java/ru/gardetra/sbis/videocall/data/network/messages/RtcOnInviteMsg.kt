/*
 * Handles the answer to a call invitation sent to a room member. processMessage reads _data.data
 * from the raw payload and records it as an ON_INVITE report event addressed to the member. It
 * then reports the outcome through onInviteResponse, mapping any error string to an InviteError. A
 * payload without that object is sent as an error event and answered with JsonError. Nothing
 * happens unless the sender is set and belongs to the room found by roomId.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

class RtcOnInviteMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.ON_INVITE
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {

    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member ->
                    with(messageData.payload) {
                        when {
                            // Both keys must be present; otherwise the else branch below runs.
                            has("_data") && getJSONObject("_data").has("data") -> {
                                val data = getJSONObject("_data").getJSONObject("data")

                                // hasActiveRoom если true, то собеседник уже общается
                                getReport(rtcClient)?.newEvent(
                                    reportEventType = ReportEventType.ON_INVITE,
                                    content = data,
                                    dst = member.uuid
                                )

                                // This call does not replace the response: a member who is already
                                // talking also gets onInviteResponse below.
                                if (data.optBoolean("hasActiveRoom", false)) {
                                    rtcClient.onInviteMemberIsTalking(member)
                                }
                                when {
                                    // A present "error" key is mapped through fromString, so an
                                    // empty string gives UNDEFINED. With no key, the response
                                    // carries UNDEFINED as well.
                                    data.has("error") -> {
                                        val errorStr = data.getString("error")
                                        rtcClient.onInviteResponse(
                                            room = room,
                                            memberFrom = member,
                                            errorReason = InviteError.fromString(errorStr)
                                        )
                                    }
                                    else -> {
                                        rtcClient.onInviteResponse(
                                            room = room,
                                            memberFrom = member,
                                            errorReason = InviteError.UNDEFINED
                                        )
                                    }
                                }
                            }
                            else -> {
                                val error: MutableMap<String, Any> = HashMap()
                                error["error"] = "could not parse On Invite message"
                                // The whole payload object is attached, so the error event shows
                                // what arrived.
                                error["data"] = this
                                getReport(rtcClient)?.newErrorEvent(error)

                                rtcClient.onInviteResponse(
                                    room = room,
                                    memberFrom = member,
                                    errorReason = InviteError.JsonError
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Outcomes of an invitation passed to onInviteResponse. errorCode is the text matched against
     * the error string in the message.
     */
    enum class InviteError(val errorCode: String) {
        UNDEFINED("UNDEFINED"),
        UNKNOWN_ERROR(("UNKNOWN_ERROR")),
        OFFLINE("offline"),
        BUSY_THEIR("busy_their"),
        CALL_ONESELF("call_oneself"),
        NETWORK_ERROR("NETWORK_ERROR"),
        JsonError("JsonError");

        companion object {
            /**
             * Matches case-insensitively against OFFLINE, BUSY_THEIR and CALL_ONESELF only. For
             * example, "Busy_Their" gives BUSY_THEIR, while "NETWORK_ERROR" or "undefined" give
             * UNKNOWN_ERROR, so NETWORK_ERROR and JsonError are never produced here.
             */
            fun fromString(errorStr: String): InviteError {

                when {
                    errorStr.isEmpty() -> return UNDEFINED
                    errorStr.equals(OFFLINE.errorCode, ignoreCase = true) -> return OFFLINE
                    errorStr.equals(BUSY_THEIR.errorCode, ignoreCase = true) -> return BUSY_THEIR
                    errorStr.equals(CALL_ONESELF.errorCode, ignoreCase = true) -> return CALL_ONESELF
                    else -> return UNKNOWN_ERROR
                }
            }
        }

    }
}
