/*
 * Accepts an EventDto and discards it, so it serves as a callback with no effect.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import ru.gardetra.sbis.calendar.generated.EventDto

@Suppress("NOTHING_TO_INLINE")
internal object EventDtoIgnorer : (EventDto) -> Unit {
    override fun invoke(t: EventDto) {}
}
