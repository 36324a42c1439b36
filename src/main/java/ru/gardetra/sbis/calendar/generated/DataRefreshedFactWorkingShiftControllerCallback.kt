/*
 * Base class for named listeners whose onEvent receives a FactWorkingShiftCallbackParameter each
 * time data is refreshed.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedFactWorkingShiftControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(parameter: FactWorkingShiftCallbackParameter)

    companion object
}
