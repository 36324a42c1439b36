/*
 * Base for listeners of city data refresh: subclasses implement onEvent and may supply a name.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedCityControllerCallback constructor(
    val name: String = ""
) {
    fun name(): String {
        return name
    }

    abstract fun onEvent(
    )
}
