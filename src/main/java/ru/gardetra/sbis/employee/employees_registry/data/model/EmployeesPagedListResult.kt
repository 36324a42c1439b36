package ru.gardetra.sbis.employee.employees_registry.data.model

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Обертка над стандартным [PagedListResult], используется для хранения в нем информации об окончании синхронизации папок
 */
class EmployeesPagedListResult<DATA>(
    list: List<DATA>,
    status: CommandStatus,
    hasMore: Boolean,
    val isFolderSyncCompleted: Boolean
) : PagedListResult<DATA>(list, status, hasMore)
