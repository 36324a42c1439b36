/*
 * Applies an SDP offer from another participant to that participant's connection. parseData does
 * nothing. processMessage first closes the report event for the sent offer and signals the end of
 * SDP events to the live connection. It then reads the offer from
 * _data.data.sessionDescription.sdp in the raw payload. It acts only when the sender is set and
 * the room for roomId is known.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import org.json.JSONObject
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

internal class RtcOfferMsg(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType get() {
        return MessageType.OFFER
    }

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
    }

    override fun processMessage(rtcClient: IRtcClientInternal) {
        if (!senderFrom.isNullOrBlank()) {
            rtcClient.getRoom(roomId)?.let { room ->
                val eventId = eventId
                if (!eventId.isNullOrBlank()) {
                    closeRemoteEvent(
                        report = getReport(rtcClient),
                        eventId = eventId,
                        eventType = ReportEventType.SEND_OFFER
                    )
                }
                // These two steps run before the payload is read, so they happen even if reading
                // the offer throws.
                rtcClient.factory?.getLiveConnection()?.sdpEventsSender?.sendSdpEndEvent(true)

                // getJSONObject and getString throw JSONException when any of these keys is
                // missing.
                val data: JSONObject = messageData.payload
                    .getJSONObject("_data")
                    .getJSONObject("data")
                val sessionDescription = data
                    .getJSONObject("sessionDescription")
                val sdp = sessionDescription
                    .getString("sdp")

                when {
                    // For this fixed sender id, the offer goes to the connection stored under the
                    // same id with a null session id, and room membership is not checked.
                    senderFrom.equals("00000000-0000-0000-0000-000000000001") -> {
                        rtcClient.getConnection("00000000-0000-0000-0000-000000000001")?.let {
                            it.acceptRemoteOffer(sdp, null)
                        }
                    }
                    else -> {
                        room[senderFrom!!]?.let { member ->
                            val sessionId = when {
                                data.has("sessionId") -> data.getString("sessionId")
                                else -> ""
                            }
                            rtcClient.getConnection(member.uuid)?.let {
                                it.acceptRemoteOffer(sdp = sdp, sessionId = sessionId)
                            }
                        }
                    }
                }
            }
        }
    }
}
