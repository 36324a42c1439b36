package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение о смене активного клиента (устройства) пользователя в комнате.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcActiveClientChangedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.ACTIVE_CLIENT_CHANGED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        rtcClient.getRoom(roomId)?.let { room -> rtcClient.onActiveClientChanged(room) }
    }
}
