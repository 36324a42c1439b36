package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Callback for event [EmployeesRefreshedEvent]
 * @param name name of the callback
 */
@Keep
public abstract class EmployeesRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Implemented by callers, this receives EmployeeEventData for each event.
     */
    public abstract fun onEvent(eventData: EmployeeEventData)

    companion object
}
