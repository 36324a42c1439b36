package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.CalendarDto

/**
 * Maps calendar dto to its time zone offset value.
 */
internal val TimeZoneOffsetSelector: (CalendarDto) -> Long? = { it.timeZoneOffsetMs }
