package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение о переводе звонка в другую комнату; [roomId] — комната, куда переходит звонок.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcChangeRoomMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.CHANGE_ROOM

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val targetRoomId = roomId ?: return
        val accepted = getValueFromDataForKey("accepted").toBoolean()
        rtcClient.onChangeRoom(targetRoomId, accepted)
    }
}
