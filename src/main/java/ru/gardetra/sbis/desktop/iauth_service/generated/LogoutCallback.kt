/*
 * Subclasses implement argument-less onEvent; name() returns the constructor name, default empty.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Callback of [LogoutEvent].
 */
@Keep
abstract class LogoutCallback(val name: String = "") {
    fun name(): String = name

    abstract fun onEvent()
}
