package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Фильтр, пропускающий события с перечнем периодов отпуска на дату.
 */
internal object PlanVacationViewModelHasVacationPeriodsFilter: (RxContainer<EventDto>) -> Boolean {
    /**
     * An empty container and an event without periods both fail the filter.
     */
    override fun invoke(container: RxContainer<EventDto>): Boolean =
        container.value?.vacationPeriodsOnDate != null
}
