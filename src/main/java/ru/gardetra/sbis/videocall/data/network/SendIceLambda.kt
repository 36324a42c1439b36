/*
 * Sends a batch of ICE candidates to one destination in a single message: each candidate becomes
 * an object with its m-line index, mid and SDP text, collected under "data.candidates".
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.IceCandidate

internal class SendIceLambda(private val destination: String, private val server: RtcServer, private val iceCandidates: List<IceCandidate>) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("to", destination)
        json.put("roomId", server.conversationId)

        val candidates = JSONArray()
        // An empty list still produces a message with an empty "candidates" array.
        if(iceCandidates.isNotEmpty()) {
            for(iceCandidate in iceCandidates) {
                val candidate = JSONObject()
                candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                candidate.put("sdpMid", iceCandidate.sdpMid)
                // The candidate line is sent under "candidate", not "sdp"; a null sdpMid omits
                // "sdpMid" from that entry.
                candidate.put("candidate", iceCandidate.sdp)
                candidates.put(candidate)
            }
        }

        val data = JSONObject()
        data.put("candidates", candidates)
        json.put("data", data)
    }
}
