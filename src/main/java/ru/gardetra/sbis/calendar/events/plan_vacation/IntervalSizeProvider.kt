/*
 * Delegates to PlanVacationViewModel.intervalSize for the bound card model and recomputes the
 * value on every call.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel

/** Поставщик размера интервала для модели карточки. */
internal class IntervalSizeProvider(private val host: EventCardModel) : () -> Int {
    override fun invoke(): Int = PlanVacationViewModel.intervalSize(host)
}
