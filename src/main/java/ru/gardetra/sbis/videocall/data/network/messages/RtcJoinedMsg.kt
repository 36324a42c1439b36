/*
 * Handles a notice that a member joined a room. parseData runs first through the base process. It
 * takes the member from the room by sender id, or builds it from payload._data.data.info if the
 * room has none, and then refreshes its fields from _data.data. processMessage then marks the
 * member JOINED, records a report event and calls onJoined. A missing room or member is reported
 * as JSON_PARSE_ERROR instead of being thrown.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

class RtcJoinedMsg

/**
 * @param rawData спарсенные данные сообщения, полученного из сокета
 */
(rawData: SocketMessage) : RtcMessageBase(rawData) {
    private var joinedMember: Member? = null

    private val innerData: JSONObject?
        get() = messageData.payload.optJSONObject("_data")?.optJSONObject("data")

    private val info: JSONObject?
        get() = innerData?.optJSONObject("info")

    private val joinedMemberId: String
        get() = senderFrom.orEmpty()

    private val isPhone: Boolean
        get() = innerData?.optBoolean("isPhone", false) ?: false


    override val msgType: MessageType
        get() = MessageType.JOINED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        val joinedUuid = joinedMemberId

        joinedMember = rtcClient.getRoom(roomId)?.get(joinedUuid)
        // With no info object, a member found in the room keeps its old fields. If no member was
        // found either, joinedMember stays null and processMessage reports the failure.
        info?.let {
            if (joinedMember == null) {
                joinedMember = MemberUtils.fromJson(joinedUuid, isPhone, it)
            }
            innerData?.let {
                // This relies on joinedMember having been set just above, either from the room or
                // by fromJson.
                MemberUtils.run { joinedMember!!.updateFields(it) }
            }
        }
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    public override fun processMessage(rtcClient: IRtcClientInternal) {
        val currentRoom = rtcClient.getRoom(roomId)
        // onJoined needs both the room and the member, so missing either ends processing here.
        if (currentRoom == null || joinedMember == null) {
            rtcClient.processJoinedFailed(JoinedError.JSON_PARSE_ERROR)
            return
        }
        // Находим инициализированную модель участника

        joinedMember?.let {
            it.updateStatus(Member.Status.JOINED)
        }

        val eventId = eventId
        if (eventId != null && !eventId.isBlank()) {
            // Records the JOINED event against the joined member's uuid, but only when the message
            // has a non-blank event id.
            getReport(rtcClient)?.newEvent(ReportEventType.JOINED,
                    null, eventId, joinedMember!!.uuid)
        }
        rtcClient.onJoined(currentRoom, joinedMember!!)
    }

    // Only JSON_PARSE_ERROR is used by this class.
    enum class JoinedError(val errorCode: String) {
        UNDEFINED("UNDEFINED"),
        JOINED_NOT_FOUND("JOINED_NOT_FOUND"),
        JSON_PARSE_ERROR("JSON_PARSE_ERROR")
    }
}
