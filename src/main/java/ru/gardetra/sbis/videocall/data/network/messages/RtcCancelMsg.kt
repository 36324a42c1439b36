/*
 * Reports that a call has ended: parseData reads the reason from the payload's _data object, and
 * processMessage passes it with the room to the client's onCancel.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение о том, что звонок завершился.
 *
 * @property rawData Сообщение с сервера.
 */
class RtcCancelMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    /**
     * Stays UNDEFINED until parseData runs.
     */
    private var reason: CancelReason = CancelReason.UNDEFINED

    override val msgType: MessageType get() = MessageType.CANCEL

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // getJSONObject and getString throw if _data or reason is missing.
        val reasonString = messageData
                .payload
                .getJSONObject(FIELD_DATA)
                .getString("reason")
        reason = CancelReason.fromString(reasonString)
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Nothing happens when the room is not found.
        rtcClient.getRoom(roomId)?.let { room ->
            rtcClient.onCancel(room, reason)
        }
    }

    enum class CancelReason(val reasonName: String) {

        UNDEFINED("UNDEFINED"),
        ACCEPTED("accepted"),
        HANG_UP("hang_up"),
        REJECTED("rejected"),
        CHANGE_ROOM("change_room");

        companion object {
            /**
             * Compares with the constant name, not reasonName, ignoring case: "hang_up" gives
             * HANG_UP, and any unmatched string gives UNDEFINED.
             */
            fun fromString(reason: String): CancelReason
                    = values().firstOrNull { reason.equals(it.name, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
