package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Организация фильтра реестра сотрудников.
 *
 * @property organization выбранная организация, null - если не выбрана.
 * @property showAllPartners показывать всех партнеров.
 */
data class EmployeeFilterOrganizationItem(
    val organization: EmployeeOrganization?,
    val showAllPartners: Boolean
) {

    /**
     * Организация.
     *
     * @property uuid идентификатор организации.
     * @property name название.
     */
    data class EmployeeOrganization(
        val uuid: UUID,
        val name: String
    )
}
