/*
 * Base class for handlers of one event: a subclass implements onEvent, which gets a nullable
 * exception container, and name() returns the name given at construction.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep

@Keep
abstract class AbortedCallback(
        val name: String = ""
) {

    fun name(): String {
        return name
    }
    abstract fun onEvent(container: ru.gardetra.sbis.desktop.periodic_auth_support.generated.AuthSupportExceptionContainer?)
}
