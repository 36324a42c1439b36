/*
 * Turns a meeting-info response into a (roomId, meetingId) pair, substituting NIL_UUID for
 * anything absent so that callers always receive two ids.
 */
package ru.gardetra.sbis.videocall.data.network

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.pushnotification.util.PushParserUtil

/**
 * Класс для парсинга информации по встрече.
 */
internal object MeetingInfoParser : (JSONObject) -> Pair<UUID, UUID> {
    @Throws(JSONException::class)
    override fun invoke(json: JSONObject): Pair<UUID, UUID> {
        val result = json.optJSONObject("result")
        // Without a "result" object both ids are NIL_UUID; with one, each id falls back
        // separately, so a result holding only roomId yields (roomId, NIL_UUID).
        if (result != null) {
            val roomId = PushParserUtil.optUUID(result, "roomId") ?: UUIDUtils.NIL_UUID
            val meetingId = PushParserUtil.optUUID(result, "meetingId") ?: UUIDUtils.NIL_UUID
            return Pair(roomId, meetingId)
        }
        return Pair(UUIDUtils.NIL_UUID, UUIDUtils.NIL_UUID)
    }
}
