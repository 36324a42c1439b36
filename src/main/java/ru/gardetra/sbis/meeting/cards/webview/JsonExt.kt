package ru.gardetra.sbis.meeting.cards.webview

import org.json.JSONObject

/**
 * Данное расширение добавляет защиту от "null" ключей json
 */
fun JSONObject.optStringNonNULL(key: String): String {
    // A missing key, a JSON null and the literal text "null" in any letter case all become an
    // empty string.
    return if (isNull(key) || optString(key).equals("null", true)) "" else optString(key, "")
}
