package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Путь к подразделению в результатах поиска.
 *
 * @property folders подразделения пути.
 * @property fullPath полный путь.
 */
data class EmployeePath(
    val folders: List<EmployeeFolderItem>,
    val fullPath: List<EmployeeFolderItem>
) {

    /** Идентификатор искомого (последнего) подразделения пути. */
    val uuid: UUID
        get() = folders.last().uuid
}
