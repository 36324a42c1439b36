/*
 * Accepts a preview result when any of errorMessage, periodsOnDateStart or periodsOnYearEnd is
 * non-null, so error-only results also pass.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Фильтр, пропускающий непустой результат превью.
 */
internal object PlanVacationViewModelHasPreviewResultFilter: (VacationPreviewResult) -> Boolean {
    override fun invoke(result: VacationPreviewResult): Boolean =
        result.errorMessage != null || result.periodsOnDateStart != null || result.periodsOnYearEnd != null
}
