/*
 * Builds an SDP message for one destination and registers it as a report event, so the outgoing
 * data carries the id of the event that tracks it; each invoke creates a new event.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.SessionDescription

import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

internal class SendSdpLambda(private val destination: String, private val server: RtcServer, private val sdpType: SessionDescription.Type,
                             private val sdp: String, private val sessionId: String, private val calleePhoneNumber: String?,
                             private val reportEventType: ReportEventType) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("to", destination)
        json.put("roomId", server.conversationId)

        val type = JSONObject()
        // canonicalForm() gives the lowercase WebRTC name, for example "offer" for OFFER.
        type.put("type", sdpType.canonicalForm())
        type.put("sdp", sdp)

        val data = JSONObject()
        data.put("sessionDescription", type)
        // iceCandidates is always sent here as an empty array.
        data.put("iceCandidates", JSONArray())
        data.put("sessionId", sessionId)

        // A null or blank number skips both keys; otherwise an empty "extraHeaders" object goes
        // along with the number.
        if (!calleePhoneNumber.isNullOrBlank()) {
            data.put("extraHeaders", JSONObject())
            data.put("calleePhoneNumber", calleePhoneNumber)
        }
        // sendTime is set before newEvent is called, so the content handed to the report already
        // includes it.
        data.put("sendTime", System.currentTimeMillis())
        // second parameter of newEvent keeps its default value
        val event = server.report.newEvent(reportEventType, content = data, dst = destination)
        // The event id exists only after newEvent returns, so it is added last, after the report
        // event has been created from data.
        data.put("eventId", event.id)
        json.put("data", data)
    }
}
