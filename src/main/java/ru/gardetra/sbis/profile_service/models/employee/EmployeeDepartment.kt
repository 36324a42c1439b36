package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Подразделение.
 *
 * @property id идентификатор подразделения.
 * @property name название.
 * @property parent идентификатор родительского подразделения.
 */
data class EmployeeDepartment(
    val id: UUID,
    val name: String,
    val parent: UUID?
)
