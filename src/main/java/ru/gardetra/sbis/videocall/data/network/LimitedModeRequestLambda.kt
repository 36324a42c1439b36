/*
 * Builds a limited-mode request: the destination as "to" and the server's room id at the top
 * level, with the boolean state nested under "data".
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class LimitedModeRequestLambda(private val destination: String, private val server: RtcServer, private val state: Boolean) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("to", destination)
        json.put("roomId", server.conversationId)
        val data = JSONObject()
        data.put("state", state)
        json.put("data", data)
    }
}
