package ru.gardetra.sbis.generated

import androidx.annotation.Keep

/**
 * Callback of [ArtifactNotAddedEvent], about artifact not added events.
 * @param name - provide the name of callback
 */
@Keep
abstract class ArtifactNotAddedCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name
}
