package ru.gardetra.sbis.profile_service.models.employee

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат поиска по реестру сотрудников.
 *
 * @property result найденные элементы.
 * @property parent родительское подразделение.
 * @property hasMore есть еще данные.
 * @property isLastPage последняя страница.
 * @property status статус выполнения.
 */
data class EmployeeSearchResult(
    val result: ArrayList<EmployeeSearchResultItem>,
    val parent: EmployeeFolderItem?,
    val hasMore: Boolean,
    val isLastPage: Boolean,
    val status: CommandStatus
)
