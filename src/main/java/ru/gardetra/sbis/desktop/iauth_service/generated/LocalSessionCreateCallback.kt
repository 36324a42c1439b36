/*
 * Subclasses implement the argument-less onEvent; name() returns the constructor name, empty by
 * default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Callback of [LocalSessionCreateEvent].
 */
@Keep
abstract class LocalSessionCreateCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
