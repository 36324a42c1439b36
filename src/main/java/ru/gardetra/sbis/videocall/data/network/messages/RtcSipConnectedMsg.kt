/*
 * Reports an established SIP connection for the sender in a room to the client through
 * onSipConnected.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage

/**
 * Сообщение об установленном SIP-соединении с участником.
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcSipConnectedMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.SIP_CONNECTED

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        val from = senderFrom?.takeIf(String::isNotBlank) ?: return
        // The elvis return runs before the call, so both a non-blank sender and a room id are
        // required. Without either one, nothing is reported.
        rtcClient.onSipConnected(from, roomId ?: return)
    }
}
