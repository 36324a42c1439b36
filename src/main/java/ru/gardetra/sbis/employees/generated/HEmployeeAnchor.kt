/*
 * Mutable employee record that can be built with no arguments: flags default to false, faceId to 0
 * and name to empty, while all other fields default to null.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class HEmployeeAnchor(
    var isChief: Boolean = false,
    var isParent: Boolean = false,
    var faceId: Long = 0L,
    var name: String = "",
    var surname: String? = null,
    var organization: Long? = null,
    var employeePositionUuid: UUID? = null,
    var index: Long? = null,
    var departmentClosureDate: Date? = null
)
