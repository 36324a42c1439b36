package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Организация фильтра реестра сотрудников.
 */
@Keep
data class EmployeeOrganization(
    var uuid: UUID = UUID(0, 0),
    var name: String = ""
)
