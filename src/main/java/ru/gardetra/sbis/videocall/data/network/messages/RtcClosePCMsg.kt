/*
 * Handles a server request to close the sender's connection by removing the sender's entry from
 * the client's factory.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение сервера о закрытии соединения отправителя.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcClosePCMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.CLOSE_PEER_CONNECTION

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // A null or blank sender names no connection, so nothing is removed. When factory is null,
        // the remove call is skipped as well.
        val from = senderFrom?.takeIf(String::isNotBlank) ?: return
        rtcClient.factory?.remove(from)
    }
}
