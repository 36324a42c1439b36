package ru.gardetra.sbis.calendar.generated

/**
 * name() returns the constructor value; onEvent receives a WorkingScheduleCallbackParams.
 */
abstract class DataRefreshedWorkingScheduleControllerCallback(val name: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(parameter: WorkingScheduleCallbackParams)

    companion object
}
