/*
 * Lets through only scroll events whose delta is nonzero, so stationary events are filtered out.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.ScrollEvent

@Suppress("NOTHING_TO_INLINE")
internal object ScrollDeltaFilter9 : (ScrollEvent) -> Boolean {
    override fun invoke(event: ScrollEvent): Boolean = event.delta != 0
}
