/*
 * Mutable callback argument pairing an EmployeeCallbackType, defaulting to UPDATE_ALL, with a list
 * of folder UUIDs.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class EmployeeCallbackParameter(
    var employeeCallbackType: EmployeeCallbackType = EmployeeCallbackType.UPDATE_ALL,
    var folderUuids: ArrayList<@JvmSuppressWildcards UUID> = ArrayList<UUID>()
)
