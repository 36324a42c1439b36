/*
 * Base class for named listeners whose onEvent receives an EventCallbackParameter on each refresh.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedEventControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(parameter: EventCallbackParameter)

    companion object
}
