/*
 * Base class for named listeners whose onEvent receives a DaysCallbackParameter on each refresh.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedDaysControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(parameter: DaysCallbackParameter)

    companion object
}
