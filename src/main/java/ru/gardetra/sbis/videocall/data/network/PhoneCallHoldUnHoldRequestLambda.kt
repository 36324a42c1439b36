/*
 * Fills a hold or unhold request for a phone call: the new SDP is nested under "data", while
 * roomId, sessionId and the recipient "to" sit at the top level.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class PhoneCallHoldUnHoldRequestLambda(private val sdp: String, private val server: RtcServer, private val sessionId: String, private val memberTo: String) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        val data = JSONObject()
        data.put("sdp", sdp)
        json.put("data", data)
        json.put("roomId", server.conversationId)
        json.put("sessionId", sessionId)
        json.put("to", memberTo)
    }
}
