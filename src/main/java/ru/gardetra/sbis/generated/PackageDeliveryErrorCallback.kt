package ru.gardetra.sbis.generated

import java.util.UUID

/**
 * Callback event represents happened package delivery error.
 * @param name - provide the name of callback
 */
abstract class PackageDeliveryErrorCallback(val name: String = "") {

    /**
     * Returns the value passed to the constructor, the same as the name property.
     */
    fun name(): String = name

    /** Event triggers callback that returns information about happened delivery error. */
    abstract fun onEvent(eventId: UUID, details: String)


    companion object {
    }
}
