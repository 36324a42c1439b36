/*
 * Subclasses implement the argument-less onEvent; name() returns the constructor name, empty by
 * default.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Callback of [ClientChangingEvent].
 */
@Keep
abstract class ClientChangingCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
