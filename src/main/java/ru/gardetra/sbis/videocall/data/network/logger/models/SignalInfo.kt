package ru.gardetra.sbis.videocall.data.network.logger.models

import org.json.JSONException
import org.json.JSONObject

/**
 * Class for storing network signal information
 *
 * This class holds information about the strength and quality of
 * a network signal. It includes the raw signal strength value,
 * a descriptive level, and the technology being used.
 *
 * @property strength Signal strength in dBm (more negative is weaker)
 * @property level Signal level description
 * @property technology Network technology
 */
data class SignalInfo(
    val strength: Int, // dBm
    val level: String,
    val technology: String
) {
    /**
     * Converts the signal information to a JSONObject
     *
     * Creates a structured JSON representation of the signal information,
     * including a human-readable description based on the signal strength
     * and a percentage value for easier visualization.
     *
     * @return JSONObject containing the signal information
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject = JSONObject().apply {
        put("strength", strength)
        put("level", level)
        put("technology", technology)
        // Checks run top-down and the first match wins, so each bound is inclusive: -50 lands in
        // the top bucket and -51 in the next. For example, -65 falls in the -70 bucket.
        put("description", when {
            strength >= -50 -> "Отличный сигнал"
            strength >= -60 -> "Хороший сигнал"
            strength >= -70 -> "Средний сигнал"
            strength >= -80 -> "Слабый сигнал"
            strength >= -90 -> "Очень слабый сигнал"
            else -> "Критически слабый сигнал"
        })
        // Uses the same bounds as the description, so both must change together. For example, -85
        // gives 20, and anything below -90 gives 10, so the value never reaches 0.
        put("strengthPercentage", when {
            strength >= -50 -> 100
            strength >= -60 -> 80
            strength >= -70 -> 60
            strength >= -80 -> 40
            strength >= -90 -> 20
            else -> 10
        })
    }
}
