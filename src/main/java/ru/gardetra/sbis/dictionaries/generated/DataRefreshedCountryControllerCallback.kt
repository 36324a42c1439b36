/*
 * Listener base for country data refresh events; subclasses supply onEvent and may pass a name.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCountryControllerCallback constructor(
    val name: String = ""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(
    )
}
