/*
 * Abstract named callback whose subclasses implement onEvent to receive a business-trip result and
 * sync code.
 */
package ru.gardetra.sbis.calendar.generated

abstract class ReadCompleteCallback (
    val name: String = ""
) { 

    fun name(): String {
        return name
    }

    /**
     * Both dto and eventUuid are nullable, so implementations must handle their absence.
     */
    abstract fun onEvent(dto: BusinessTripDto?, syncCode: BusinessTripSyncCode, eventUuid: String?)

    companion object
}
