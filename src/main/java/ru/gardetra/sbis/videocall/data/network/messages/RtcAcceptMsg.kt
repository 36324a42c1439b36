/*
 * Turns a server notice that a participant accepted the call into onAccept on the client.
 * processMessage finds the room by roomId and then the member by sender id.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение о том, что участник принял звонок.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcAcceptMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.ACCEPT

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A null or blank sender matches no member, so the message is dropped. An unknown room or
        // member is ignored in the same way.
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                room[senderFrom!!]?.let { member -> rtcClient.onAccept(member) }
            }
        }
    }
}
