/*
 * Tells one destination which media line carries which track, nesting mid, media type and track id
 * under "data", with "roomId" and "to" at the top level.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class SendTrackInfoLambda(private val mid: String, private val mediaType: String, private val trackId: String, private val server: RtcServer, private val destination: String) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        val data = JSONObject()
        data.put("mid", mid)
        data.put("mediaType", mediaType)
        data.put("trackId", trackId)
        json.put("data", data)
        json.put("roomId", server.conversationId)
        json.put("to", destination)
    }
}
