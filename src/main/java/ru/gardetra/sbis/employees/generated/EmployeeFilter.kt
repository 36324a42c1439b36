/*
 * Selects employees by person UUIDs, face ids or partner; all start empty or null.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeeFilter(
    var personUuids: ArrayList<UUID> = arrayListOf(),
    var faceIds: ArrayList<Long> = arrayListOf(),
    var partner: Long? = null,
)
