package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Организация фильтра реестра сотрудников.
 */
@Keep
data class EmployeeFilterOrganizationItem(
    var organization: EmployeeOrganization? = null,
    var showAllPartners: Boolean = false
)
