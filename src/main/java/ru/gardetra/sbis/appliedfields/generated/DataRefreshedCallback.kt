/*
 * Subclasses handle each EventPayload in onEvent; name() returns the constructor name, empty by
 * default.
 */
package ru.gardetra.sbis.appliedfields.generated

abstract class DataRefreshedCallback(val name: String = "") {

    abstract fun onEvent(payload: EventPayload)

    fun name(): String {
        return name
    }

    companion object
}
