/*
 * Writes the cancelled member as "to" and the server's conversation id as "roomId" into the given
 * request object.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class CancelInviteRequestLambda(private val memberUuid: String?, private val server: RtcServer) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        // A null memberUuid leaves "to" out, because org.json's put removes the key for a null
        // value.
        json.put("to", memberUuid)
        json.put("roomId", server.conversationId)
    }
}
