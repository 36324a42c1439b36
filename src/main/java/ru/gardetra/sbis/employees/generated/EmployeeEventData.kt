/*
 * Carries one employee event: eventType is required, while every other field defaults to an empty
 * list or null, so each producer fills only what its event needs.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeeEventData(
    var eventType: EmployeeEventType,
    var uuids: ArrayList<UUID> = arrayListOf(),
    var folderUuid: UUID? = null,
    var companyType: Long? = null,
    var isMultyState: Boolean? = null,
    var errorType: EmployeeErrorType? = null,
    var message: String? = null,
    var searchRequestUuid: UUID? = null,
    var faces: ArrayList<Long> = arrayListOf(),
    var personUuids: ArrayList<UUID> = arrayListOf(),
)
