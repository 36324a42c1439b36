/*
 * Writes the result for a waited track as four flat keys (jid, track source name, whether a track
 * exists, whether it is muted) and, unlike the other requests, adds no roomId.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class SendWaitTrackResultLambda(private val jid: String, private val trackSourceName: String, private val hasTrack: Boolean, private val isMuted: Boolean):
        (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        json.put("jid", jid)
        json.put("trackSourceName", trackSourceName)
        json.put("hasTrack", hasTrack)
        json.put("isMuted", isMuted)
    }
}
