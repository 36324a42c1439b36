/*
 * Abstract listener with a fixed name, returned by name(). Subclasses implement onEvent(), which
 * takes no arguments.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedIPassageEvent].
 */
@Keep
abstract class DataRefreshedIPassageCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
