/*
 * Fills a call-info request with the server's conversation id as "roomId", the meeting flag and an
 * optional meeting id, all at the top level.
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

internal class GetCallInfoRequestLambda(private val server: RtcServer, private val isMeeting: Boolean, private val meetingId: UUID?) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("roomId", server.conversationId)
        json.put("isMeeting", isMeeting)
        // A null meetingId drops the "meetingId" key rather than writing a JSON null.
        json.put("meetingId", meetingId)
    }
}
