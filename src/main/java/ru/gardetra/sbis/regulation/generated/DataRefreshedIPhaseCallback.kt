/*
 * Named listener. The name is fixed at construction, and subclasses supply onEvent() without any
 * payload.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Callback of [DataRefreshedIPhaseEvent].
 */
@Keep
abstract class DataRefreshedIPhaseCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
