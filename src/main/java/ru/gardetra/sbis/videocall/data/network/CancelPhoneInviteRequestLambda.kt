/*
 * Adds the phone number whose invite is cancelled and the server's conversation id as "roomId" to
 * the given request object, replacing any earlier values for those keys.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class CancelPhoneInviteRequestLambda(private val phoneNumber: String, private val server: RtcServer) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("phoneNumber", phoneNumber)
        json.put("roomId", server.conversationId)
    }
}
