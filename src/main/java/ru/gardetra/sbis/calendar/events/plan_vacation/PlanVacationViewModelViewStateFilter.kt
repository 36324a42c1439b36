package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewState.View

/**
 * Фильтр, пропускающий значение, если флаг установлен и состояние — просмотр.
 */
internal object PlanVacationViewModelViewStateFilter: (Boolean, PlanVacationViewState) -> Boolean {
    /** См. [PlanVacationViewModelViewStateFilter] */
    override fun invoke(flag: Boolean, state: PlanVacationViewState): Boolean =
        state is View && flag
}
