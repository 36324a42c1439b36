/*
 * Pairs a mutable employee list with a flag marking whether sync finished.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class EmployeeWithSyncStatus(
    var isSyncCompleted: Boolean = false,
    var employees: ArrayList<Employee> = arrayListOf()
)
