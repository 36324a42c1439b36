/*
 * Mutable filter passed to list and refresh; only departmentUuid is required, the other fields
 * have defaults.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeeFilter(
    var departmentUuid: UUID,
    var searchString: String? = null,
    var from: Int = 0,
    var count: Int = 0,
    var curUserFirst: Boolean = false,
    var org: OrgType? = null
)
