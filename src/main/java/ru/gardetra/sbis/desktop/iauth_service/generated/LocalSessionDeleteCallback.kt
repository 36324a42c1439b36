/*
 * Subclasses implement onEvent, which takes no arguments; name() returns the constructor name,
 * default empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Callback of [LocalSessionDeleteEvent].
 */
@Keep
abstract class LocalSessionDeleteCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
