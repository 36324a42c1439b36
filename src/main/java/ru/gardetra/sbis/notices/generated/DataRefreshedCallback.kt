/*
 * Base class for listeners that receive a string-to-string map for each event, plus an optional
 * name.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    abstract fun onEvent(param: HashMap<String, String>)
}
