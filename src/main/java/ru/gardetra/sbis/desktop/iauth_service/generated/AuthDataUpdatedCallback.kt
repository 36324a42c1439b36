/*
 * Subclasses implement onEvent, which takes no arguments; name() returns the constructor name,
 * default empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Callback of [AuthDataUpdatedEvent].
 */
@Keep
abstract class AuthDataUpdatedCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
