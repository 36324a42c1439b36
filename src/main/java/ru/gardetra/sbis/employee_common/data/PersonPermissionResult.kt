package ru.gardetra.sbis.employee_common.data

import java.util.UUID

/**
 * Результат получения прав на просмотр данных в личной карточке.
 * @property personUUID Идентификатор персоны.
 * @property hasPermission Признак наличия доступа к данным.
 */
data class PersonPermissionResult(
    val personUUID: UUID,
    val hasPermission: Boolean
)
