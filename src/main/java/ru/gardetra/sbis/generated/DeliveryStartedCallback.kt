package ru.gardetra.sbis.generated

import androidx.annotation.Keep

/**
 * Callback of [DeliveryStartedEvent], about package delivery started events.
 * @param name - provide the name of callback
 */
@Keep
abstract class DeliveryStartedCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name
}
