package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Фильтр для получения сотрудников.
 *
 * @property profileUuids идентификаторы профилей.
 * @property faceIds идентификаторы лиц.
 * @property partner идентификатор организации-партнера.
 * @property bLContext контекст бизнес-логики запроса.
 */
data class EmployeeFilter(
    val profileUuids: ArrayList<UUID> = arrayListOf(),
    val faceIds: ArrayList<Long> = arrayListOf(),
    val partner: Long? = null,
    val bLContext: Long? = null
)
