/*
 * Named handler base whose subclasses are told of a log event through onEvent.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Callback of [OnLogEvent].
 */
@Keep
abstract class OnLogCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
