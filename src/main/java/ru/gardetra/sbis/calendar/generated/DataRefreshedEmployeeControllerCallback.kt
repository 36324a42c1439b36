/*
 * Base class for named listeners whose onEvent receives an EmployeeCallbackParameter on each
 * refresh.
 */
package ru.gardetra.sbis.calendar.generated

abstract class DataRefreshedEmployeeControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(parameter: EmployeeCallbackParameter)

    companion object
}
