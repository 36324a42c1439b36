/*
 * Reads fields out of a push payload map whose "data" and "system" entries hold JSON text and
 * whose "type" entry names the push kind. Missing or malformed JSON yields null rather than an
 * exception, so callers must null-check the results of getData and getSystem. SendTimeParser
 * builds on getData to turn the "date" field into epoch milliseconds, and SystemParser reads the
 * title and body from the object that getSystem returns.
 */
package ru.gardetra.sbis.notification.push_history.data

import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.common.util.date.DateParseTemplate.ONLY_DATE
import ru.gardetra.sbis.common.util.date.DateParseTemplate.WITH_LONG_MILLISECONDS
import ru.gardetra.sbis.common.util.date.DateParseTemplate.WITH_LONG_MILLISECONDS_NO_TIMEZONE
import ru.gardetra.sbis.common.util.date.DateParseTemplate.WITH_SHORT_MILLISECONDS
import ru.gardetra.sbis.common.util.date.DateParseUtils
import ru.gardetra.sbis.notification.push_history.data.PushSnapshot.Companion.NO_TIME
import ru.gardetra.sbis.pushnotification.PushType

private const val KEY_SYSTEM = "system"

private const val KEY_TYPE = "type"

private const val KEY_DATA = "data"

object PushParser {

    /**
     * Returns null both when the key is absent and when the text is not a valid JSON object, so
     * callers cannot tell those two cases apart.
     */
    private fun createJson(json: String?): JSONObject? {
        if (json == null) return null
        return try {
            JSONObject(json)
        } catch (ex: JSONException) {
            null
        }
    }

    @JvmStatic
    fun getData(payload: Map<String, String>): JSONObject? = createJson(payload[KEY_DATA])

    @JvmStatic
    fun getSystem(payload: Map<String, String>): JSONObject? = createJson(payload[KEY_SYSTEM])

    @JvmStatic
    fun getType(payload: Map<String, String>): PushType = PushType.fromValue(payload[KEY_TYPE])

    object SendTimeParser {

        private const val KEY_DATE = "date"

        @JvmStatic
        fun getSendTime(payload: Map<String, String>): Long {
            return getData(payload)?.let { data ->
                val stringDate = data.optString(KEY_DATE)
                parseDate(stringDate)?.time
            } ?: NO_TIME
        }

        private fun parseDate(dateString: String?): Date? {
            if (dateString == null) return null
            // Tries the patterns from the most to the least detailed; each later call runs only
            // when the earlier one returned null.
            return DateParseUtils.parseDate(dateString,
                                            WITH_LONG_MILLISECONDS.pattern,
                                            WITH_SHORT_MILLISECONDS.pattern)
                    ?: DateParseUtils.parseDate(dateString, WITH_LONG_MILLISECONDS_NO_TIMEZONE.pattern)
                    ?: DateParseUtils.parseDate(dateString, ONLY_DATE)
        }
    }

    object SystemParser {

        private const val KEY_TITLE = "title"
        private const val KEY_BODY = "body"

        @JvmStatic
        fun getTitle(system: JSONObject): String = system.optString(KEY_TITLE)

        @JvmStatic
        fun getMessage(system: JSONObject): String = system.optString(KEY_BODY)
    }
}
