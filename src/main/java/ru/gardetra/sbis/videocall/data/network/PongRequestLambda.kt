/*
 * Fills a pong request with whether this side has joined, plus the server's conversation id as
 * "roomId".
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class PongRequestLambda(private val isJoined: Boolean, private val server: RtcServer) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("isJoined", isJoined)
        json.put("roomId", server.conversationId)
    }
}
