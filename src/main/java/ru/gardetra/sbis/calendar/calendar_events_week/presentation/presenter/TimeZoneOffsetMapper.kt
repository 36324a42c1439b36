/*
 * Reads the time zone offset in milliseconds from a calendar resource. The result may be null.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.generated.CalendarDto

/** Извлекает смещение часового пояса из CalendarDto. */
private object TimeZoneOffsetMapper : (CalendarDto) -> Long? {
    override fun invoke(resource: CalendarDto): Long? = resource.timeZoneOffsetMs
}
