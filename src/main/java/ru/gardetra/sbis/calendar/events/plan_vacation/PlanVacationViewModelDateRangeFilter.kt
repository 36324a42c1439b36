package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate

/**
 * Фильтр, пропускающий диапазон дат, в котором задана хотя бы одна дата.
 */
internal object PlanVacationViewModelDateRangeFilter: (Pair<LocalDate?, LocalDate?>) -> Boolean {
    /** См. [PlanVacationViewModelDateRangeFilter] */
    override fun invoke(dateRange: Pair<LocalDate?, LocalDate?>): Boolean =
        dateRange.first != null || dateRange.second != null
}
