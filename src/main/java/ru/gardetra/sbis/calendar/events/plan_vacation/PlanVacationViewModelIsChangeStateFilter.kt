/*
 * Accepts only the Change state or any Changed instance, rejecting every other view state.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewState.Change
import ru.gardetra.sbis.calendar.events.plan_vacation.PlanVacationViewState.Changed

/**
 * Фильтр, пропускающий состояние изменения.
 */
internal object PlanVacationViewModelIsChangeStateFilter: (PlanVacationViewState) -> Boolean {
    /**
     * Change is matched by equality, Changed by type check.
     */
    override fun invoke(state: PlanVacationViewState): Boolean =
        state == Change || state is Changed
}
