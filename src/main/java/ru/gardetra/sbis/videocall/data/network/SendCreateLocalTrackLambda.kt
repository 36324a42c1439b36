/*
 * Announces a newly created local track to one destination, nesting its media type name, first
 * stream id and track id under "data" beside "roomId" and "to".
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo

internal class SendCreateLocalTrackLambda(private val trackInfo: VideoCallTrackInfo, private val server: RtcServer, private val destination: String) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        val data = JSONObject()
        data.put("mediaType", trackInfo.mediaType.mediaTypeName)
        // Only the first stream id is sent, and first() throws when there are none, so trackInfo
        // must hold at least one stream id.
        data.put("streamId", trackInfo.streamIds.first())
        data.put("trackId", trackInfo.trackId)
        json.put("data", data)
        json.put("roomId", server.conversationId)
        json.put("to", destination)
    }
}
