/*
 * Abstract handler for updated lists of event regulations, tagged by an optional name.
 */
package ru.gardetra.sbis.calendar.generated

abstract class EventCreationRegulationsUpdatedCallback(val name: String = "") {

    fun name(): String {
        return name
    }

    abstract fun onEvent(regulations: ArrayList<EventRegulations>)

    companion object
}
