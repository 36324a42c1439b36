/*
 * Listener with a constant name. Each subclass defines onEvent(), which receives no arguments.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Callback of [ReglsChangedEvent].
 */
@Keep
abstract class ReglsChangedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
