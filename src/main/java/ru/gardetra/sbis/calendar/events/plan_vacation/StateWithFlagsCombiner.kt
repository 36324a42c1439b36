/*
 * Joins a state-event pair with the nothingAvailable and loading flags into a triple, dropping the
 * event.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlin.Pair
import kotlin.Triple

/**
 * Объединитель состояния экрана с двумя флагами.
 */
internal object StateWithFlagsCombiner : Function3<Pair<PlanVacationViewState, PlanVacationViewEvent>, Boolean, Boolean, Triple<PlanVacationViewState, Boolean, Boolean>> {
    override fun invoke(
        state: Pair<PlanVacationViewState, PlanVacationViewEvent>,
        nothingAvailable: Boolean,
        loading: Boolean
    ): Triple<PlanVacationViewState, Boolean, Boolean> {
        // The flags keep their argument order, so the triple reads (state, nothingAvailable,
        // loading), the same order CardVisibilityCondition takes them.
        return Triple(state.first, nothingAvailable, loading)
    }
}
