/*
 * Handles a notice that a member left a room. parseData does nothing. processMessage finds the
 * room and the sender's member, and stops without any effect if either is missing. It records an
 * ON_LEFT report event when an event id is present. It then reads the optional
 * payload._data.reason, maps it through LeftReason.fromString and passes it to onLeft.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

class RtcLeftMsg
/**
 * @param rawData спарсенные данные сообщения, полученного из сокета
 */
(rawData: SocketMessage) : RtcMessageBase(rawData) {
    override val msgType: MessageType
        get() = MessageType.LEFT

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // nop
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    override fun processMessage(rtcClient: IRtcClientInternal) {
        val senderFrom = senderFrom
        if (senderFrom.isNullOrBlank()) {
            return
        }
        val currentRoom = rtcClient.getRoom(roomId) ?: return
        // The member is looked up by sender id, so a sender not in the room is ignored and no
        // report event is written.
        val member = currentRoom[senderFrom]
        if (member == null) {
            return
        }

        val eventId = eventId
        if (!eventId.isNullOrBlank()) {
            // The report comes from the room's server; if there is no server or report, nothing is
            // recorded.
            currentRoom.server?.report?.newEvent(ReportEventType.ON_LEFT,
                eventId, null, member.uuid)
        }

        val payload = messageData.payload
        try {
            // The has checks make a missing _data or reason fall back to UNDEFINED instead of
            // throwing.
            if (payload.has("_data") && payload.getJSONObject("_data").has("reason")) {
                val reason = payload.getJSONObject("_data").getString("reason")
                rtcClient.onLeft(currentRoom, member, LeftReason.fromString(reason))
            } else {
                rtcClient.onLeft(currentRoom, member, LeftReason.UNDEFINED)
            }
        } catch (ex: JSONException) {
            // If reading the reason fails, the member still leaves with UNDEFINED. The rethrow
            // then lets process log the error and call onJsonError.
            rtcClient.onLeft(currentRoom, member, LeftReason.UNDEFINED)
            throw ex
        }
    }

    /**
     * Причина выхода пользователя
     */
    enum class LeftReason(val reasonName: String) {
        /**
         * Неизвестная причина выхода
         */
        UNDEFINED("UNDEFINED"),

        /**
         * Обрыв соединения
         */
        DISCONNECT("disconnect"),

        /**
         * Пользователь сбросил звонок
         */
        CANCEL("cancel"),

        /**
         * Пользователь повесил трубку
         */
        HANG_UP("hang_up");

        companion object {
            /**
             * Matching ignores case. For example, "HANG_UP" gives HANG_UP and "Disconnect" gives
             * DISCONNECT, while an unknown string such as "timeout" gives UNDEFINED.
             */
            fun fromString(leftReason: String): LeftReason {
                return when {
                    DISCONNECT.reasonName.equals(leftReason, ignoreCase = true) -> {
                        DISCONNECT
                    }
                    HANG_UP.reasonName.equals(leftReason, ignoreCase = true) -> {
                        HANG_UP
                    }
                    CANCEL.reasonName.equals(leftReason, ignoreCase = true) -> {
                        CANCEL
                    }
                    else -> {
                        UNDEFINED
                    }
                }
            }
        }
    }
}
