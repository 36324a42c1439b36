package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Фильтр, пропускающий непустой результат превью.
 */
internal object PlanVacationViewModelHasPreviewResultFilter: (VacationPreviewResult) -> Boolean {
    /**
     * An error alone counts as a result, so errors still pass downstream.
     */
    override fun invoke(p1: VacationPreviewResult): Boolean =
        p1.errorMessage != null || p1.periodsOnDateStart != null || p1.periodsOnYearEnd != null
}
