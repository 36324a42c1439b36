/*
 * Treats two state-event pairs as equal when their view states are equal, so a change of event
 * alone counts as no change.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import kotlin.Pair

/**
 * Сравнение пар только по состоянию экрана, без учёта события.
 */
internal object PlanVacationStateComparison : Function2<Pair<PlanVacationViewState, PlanVacationViewEvent>, Pair<PlanVacationViewState, PlanVacationViewEvent>, Boolean> {
    override fun invoke(item1: Pair<PlanVacationViewState, PlanVacationViewEvent>, item2: Pair<PlanVacationViewState, PlanVacationViewEvent>): Boolean =
        item1.first == item2.first
}
