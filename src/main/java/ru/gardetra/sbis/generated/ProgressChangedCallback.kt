package ru.gardetra.sbis.generated

import androidx.annotation.Keep

/**
 * Callback of [ProgressChangedEvent], about overall progress changed events.
 * @param name - provide the name of callback
 */
@Keep
abstract class ProgressChangedCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name
}
