/*
 * Reports an RTC state change to one destination, storing the state under a caller-chosen key
 * inside "data" next to "roomId" and "to".
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class SendRtcStateChangedInfoLambda(private val keyName: String?, private val server: RtcServer, private val destination: String, private val stateName: String?) : (JSONObject) -> Unit {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject) {
        // With a null keyName no "data" is sent at all; with a key but a null stateName, "data" is
        // an empty object.
        if (keyName != null) {
            val data = JSONObject()
            data.put(keyName, stateName)
            json.put("data", data)
        }
        json.put("roomId", server.conversationId)
        json.put("to", destination)
    }
}
