package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Пропускает только запросы, в фильтре которых задано подразделение.
 */
internal object DepartmentFilterPredicate : (LoadDataRequest) -> Boolean {
    /**
     * A nil department UUID means no department is set, so such requests are rejected.
     */
    override fun invoke(request: LoadDataRequest): Boolean =
            request.filter.departmentId != UUIDUtils.NIL_UUID
}
