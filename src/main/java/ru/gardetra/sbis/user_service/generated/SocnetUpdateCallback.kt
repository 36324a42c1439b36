/*
 * Subclasses implement onEvent; name() returns the name given at construction.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Callback of [SocnetUpdateEvent].
 */
@Keep
abstract class SocnetUpdateCallback(public val name: String = "") {
    public fun name(): String = name

    abstract fun onEvent()
}
