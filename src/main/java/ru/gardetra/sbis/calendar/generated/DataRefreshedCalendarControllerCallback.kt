/*
 * Base class for named listeners of the calendar controller's refresh event, implemented through
 * onEvent.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedCalendarControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent()

    companion object
}
