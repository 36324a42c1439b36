/*
 * Holds two mutable maps of EmployeeWithSyncStatus values, one keyed by Long and the other by
 * UUID, both starting empty.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeesByIdsWithSyncStatus(
    var employeesByFaces: HashMap<Long, EmployeeWithSyncStatus> = hashMapOf(),
    var employeesByUuids: HashMap<UUID, EmployeeWithSyncStatus> = hashMapOf()
)
