package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение о том, что в удержанной комнате не осталось участников.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcHoldRoomEmptyMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.HOLD_ROOM_EMPTY

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        rtcClient.getRoom(roomId)?.let { room -> rtcClient.onHoldRoomEmpty(room) }
    }
}
