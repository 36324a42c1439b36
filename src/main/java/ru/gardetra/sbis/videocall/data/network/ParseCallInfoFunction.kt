/*
 * Wraps CallInfoResponse.parse as a function value; a null result passes straight through to the
 * caller.
 */
package ru.gardetra.sbis.videocall.data.network

import org.json.JSONException
import org.json.JSONObject

internal class ParseCallInfoFunction : (JSONObject) -> CallInfoResponse? {

    @Throws(JSONException::class)
    override fun invoke(json: JSONObject): CallInfoResponse? = CallInfoResponse.parse(json)
}
