/*
 * Handles a socket message that carries remote ICE candidates. parseData does nothing, so all the
 * work happens in processMessage, which the base process runs after it. processMessage skips
 * messages with no sender, closes the matching remote report event, and reads
 * payload._data.data.candidates. It then records a telemetry event and gives the parsed candidates
 * to the sender's connection.
 */
package ru.gardetra.sbis.videocall.data.network.messages

import com.google.gson.JsonSyntaxException
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory

internal class RtcIceCandidatesMsg
/**
 * @param rawData спарсенные данные сообщения, полученного из сокета
 */
(rawData: SocketMessage) : RtcMessageBase(rawData) {

    override val msgType: MessageType
        get() = MessageType.ICE_CANDIDATES

    override fun parseData(rtcClient: IRtcClientInternal, data: JSONObject) {
        // nop
    }

    @Throws(JSONException::class, JsonSyntaxException::class)
    public override fun processMessage(rtcClient: IRtcClientInternal) {
        val senderFrom = senderFrom
        // With no sender there is no connection for the candidates, so the message is dropped and
        // no report event is closed.
        if (senderFrom.isNullOrBlank()) {
            return
        }
        val eventId = eventId
        if (!eventId.isNullOrBlank()) {
            closeRemoteEvent(getReport(rtcClient), eventId, ReportEventType.ICE_CANDIDATES)
        }

        // Each level is read with a get call, so a missing key throws JSONException, which process
        // catches and passes to onJsonError.
        val arrCandidates = messageData.payload
            .getJSONObject("_data")
            .getJSONObject("data")
            .getJSONArray("candidates")

        val candidateList = parseIceCandidates(arrCandidates)

        getReport(rtcClient)?.conversationId?.let { conversationId ->
            VideoCallPlugin.videocallSingletonComponent.telemetryController.invoke(
                TelemetryEventFactory.makeReceivedIceCandidatesReportEvent(conversationId, candidateList))
        }

        // If the sender has no connection, the candidates are dropped even though telemetry has
        // already recorded them.
        rtcClient.getConnection(senderFrom)?.addRemoteCandidates(candidateList)
    }

    companion object {
        @Throws(JSONException::class)
        fun parseIceCandidates(arrCandidates: JSONArray): List<IceCandidate> {
            val candidateList: MutableList<IceCandidate> = LinkedList()
            // Each entry needs sdpMid, sdpMLineIndex and candidate, and order is kept. A single
            // bad entry throws and discards the whole list.
            for (i in 0 until arrCandidates.length()) {
                val objCandidate = arrCandidates.getJSONObject(i)
                val candidate = IceCandidate(
                    objCandidate.getString("sdpMid"),
                    objCandidate.getInt("sdpMLineIndex"),
                    objCandidate.getString("candidate")
                )
                candidateList.add(candidate)
            }
            return candidateList
        }
    }
}
