/*
 * Applies a session description sent by the server to the connection kept under the sender id. The
 * description is read from payload._data.data.localDescription.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение с локальным описанием сессии, которое сервер просит применить к соединению отправителя.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcSetLocalDescriptionMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.SET_LOCAL_DESCRIPTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A blank sender or a missing description drops the message.
        val from = senderFrom?.takeIf(String::isNotBlank) ?: return
        val description = messageData.payload.optJSONObject("_data")
            ?.optJSONObject("data")
            ?.optJSONObject("localDescription") ?: return
        // If no connection is known for the sender, nothing is applied. Unlike the opt calls
        // above, getString throws JSONException when sdp or type is absent.
        rtcClient.getConnection(from)?.setLocalDescription(
            description.getString("sdp"),
            description.getString("type")
        )
    }
}
