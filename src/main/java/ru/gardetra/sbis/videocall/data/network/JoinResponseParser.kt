/*
 * Adapts JoinResponse.parse to a function value, passing each response JSON together with the
 * outgoing flag fixed at construction.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class JoinResponseParser(private val isOutgoing: Boolean) : (JSONObject) -> JoinResponse? {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject): JoinResponse? = JoinResponse.parse(json, isOutgoing)
}
