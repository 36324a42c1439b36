/*
 * Tells the client that a member put the call on hold: processMessage looks up the sender in the
 * message's room and calls onHoldMember with it, while parseData reads nothing.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение со статусом участника о переводе звонка на удержание.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcHoldMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.HOLD

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A blank sender, an unknown room or an absent member ends processing silently.
        senderFrom?.takeIf(String::isNotBlank)?.let {
            val room = rtcClient.getRoom(roomId) ?: return
            room[it]?.let { member -> rtcClient.onHoldMember(member, room) }
        }
    }
}
