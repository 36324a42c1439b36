package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Callback of [DomainChangedEvent].
 * @param name - provide the name of callback
 */
@Keep
abstract class DomainChangedCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name
}
