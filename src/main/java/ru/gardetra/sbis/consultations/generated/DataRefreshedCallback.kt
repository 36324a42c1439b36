/*
 * Abstract callback with a fixed name; subclasses supply the event handling in onEvent.
 */
package ru.gardetra.sbis.consultations.generated

abstract class DataRefreshedCallback(private val name: String = "") {
    fun getName(): String {
        return name
    }

    /**
     * Returns the same value as getName.
     */
    fun name(): String {
        return getName()
    }

    abstract fun onEvent()

    companion object
}
