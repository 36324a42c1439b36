/*
 * Base class for listeners whose onEvent gets a string map and may throw JSONException, with a
 * name that defaults when left out.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import org.json.JSONException

@Keep
abstract class DataUpdateEventCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    @Throws(JSONException::class)
    abstract fun onEvent(eventData: HashMap<String, String>)
}
