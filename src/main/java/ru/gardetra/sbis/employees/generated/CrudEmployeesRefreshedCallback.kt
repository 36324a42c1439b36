package ru.gardetra.sbis.employees.generated

/**
 * Callback for event [CrudEmployeesRefreshedEvent]
 * @param name name of the callback
 */
public abstract class CrudEmployeesRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Implemented by callers, this receives EmployeeEventData for each event.
     */
    public abstract fun onEvent(eventData: EmployeeEventData)

    companion object
}
