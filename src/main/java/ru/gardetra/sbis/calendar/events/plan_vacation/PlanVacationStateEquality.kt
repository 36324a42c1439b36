/*
 * Treats two state-event pairs as equal only when both the events and the view states match.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlin.Pair

/**
 * Определитель равенства пар, учитывающий и событие, и состояние экрана.
 */
internal object PlanVacationStateEquality : Function2<Pair<PlanVacationViewState, PlanVacationViewEvent>, Pair<PlanVacationViewState, PlanVacationViewEvent>, Boolean> {
    /**
     * Unlike PlanVacationStateComparison, a new event with an unchanged state counts as a
     * difference here.
     */
    override fun invoke(
        item1: Pair<PlanVacationViewState, PlanVacationViewEvent>,
        item2: Pair<PlanVacationViewState, PlanVacationViewEvent>
    ): Boolean =
        item1.second == item2.second && item1.first == item2.first
}
