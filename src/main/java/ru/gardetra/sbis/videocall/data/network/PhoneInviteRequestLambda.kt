/*
 * Builds a phone invite: the recipient and phone number go at the top level, while the server's
 * room id and the optional event id are nested under "data".
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

internal class PhoneInviteRequestLambda(private val inviteeId: String, private val phoneNumber: String, private val server: RtcServer, private val eventId: UUID?) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("to", inviteeId)
        json.put("phoneNumber", phoneNumber)
        val data = JSONObject()
        data.put("roomId", server.conversationId)
        // A null eventId leaves only "roomId" inside "data".
        data.put("eventId", eventId)
        json.put("data", data)
    }
}
