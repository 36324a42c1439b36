/*
 * Turns a push payload map into readable text: one "key : value" line per entry, with each value
 * that parses as a JSON object re-printed using three-space indentation.
 */
package ru.gardetra.sbis.notification.push_history.data

import org.json.JSONException
import org.json.JSONObject

/**
 *  Количество пробелов в отступе для форматированной payload
 */
private const val JSON_INDENT_SPACES = 3

object PushHistoryUtils {

    private fun formatJson(json: String): String {
        return try {
            JSONObject(json).toString(JSON_INDENT_SPACES)
        } catch (ex: JSONException) {
            // Values that are not a JSON object, such as plain text or an array, are returned
            // unchanged.
            json
        }
    }

    @JvmStatic
    fun formatPayload(payload: Map<String, String>): String {
        return payload.entries
                .joinToString("\n") { (key, value) -> "$key : ${formatJson(value)}" }
    }
}
