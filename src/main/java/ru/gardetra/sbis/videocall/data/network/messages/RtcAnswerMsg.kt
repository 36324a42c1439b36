/*
 * Handles a remote peer's SDP answer: it reports that the SDP exchange ended, closes the eventId
 * report event and passes the sender's answer SDP to the connection factory.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

/**
 * Сообщение с ответом. (Пир абонента отправляет нам ответ)
 *
 * @property rawData Сообщение с сервера.
 */
internal class RtcAnswerMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() = MessageType.ANSWER

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {

    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        // Sent before any check, so it also fires for unknown senders.
        rtcClient.factory?.getLiveConnection()?.sdpEventsSender?.sendSdpEndEvent(true)

        eventId?.takeIf(String::isNotBlank)?.let {
            closeRemoteEvent(getReport(rtcClient), it, ReportEventType.SEND_ANSWER)
        }

        senderFrom?.takeIf(String::isNotBlank)?.let {
            // These returns exit processMessage when the room or the sender member is missing.
            val room = rtcClient.getRoom(roomId) ?: return
            room[it] ?: return
            // A missing _data, data, sessionDescription or sdp key throws; an absent sessionId
            // becomes an empty string.
            val jsonOfMessage = messageData.payload.getJSONObject(FIELD_DATA).getJSONObject(FIELD_PAYLOAD)
            jsonOfMessage.getJSONObject("sessionDescription").getString("sdp")?.let { answerSdp ->
                rtcClient.factory?.processAnswer(it, answerSdp, jsonOfMessage.optString("sessionId"))
            }
        }
    }
}
