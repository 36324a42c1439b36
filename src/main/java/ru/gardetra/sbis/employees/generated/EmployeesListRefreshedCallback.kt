/*
 * Base for listeners of the employees list refreshed event: each keeps a name and receives
 * EmployeeEventData through onEvent.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
abstract class EmployeesListRefreshedCallback(val name : String = "") 
{
    fun name() : String
    {
        return name
    }
    abstract fun onEvent(eventData : EmployeeEventData)
}
