/*
 * Base class for listeners of language data refresh; subclasses implement the no-argument onEvent.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedLanguageControllerCallback constructor(
    val name: String = ""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(
    )
}
