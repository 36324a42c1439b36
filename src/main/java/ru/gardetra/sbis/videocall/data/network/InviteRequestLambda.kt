/*
 * Builds an invite request: the invitee goes at the top level as "to", while the event id and the
 * server's room id are nested in a fresh "data" object.
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

internal class InviteRequestLambda(private val inviteeId: String, private val eventId: UUID?, private val server: RtcServer) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("to", inviteeId)
        val data = JSONObject()
        // When eventId is null, "data" carries only "roomId".
        data.put("eventId", eventId)
        data.put("roomId", server.conversationId)
        json.put("data", data)
    }
}
