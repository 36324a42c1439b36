/*
 * Holds the fixed set of event types that are treated as covering a whole day; the array is
 * private to this file.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.presenter

import ru.gardetra.sbis.calendar.generated.EventType

private val wholeDayEventDayTypes = arrayOf(
    EventType.DAY_OFF,
    EventType.TRUANCY,
    EventType.BUSINESS_TRIP,
    EventType.BUSINESS_TRIP_NEW,
    EventType.FACT_VACATION,
    EventType.SICK_LEAVE,
    EventType.DOWNTIME,
    EventType.MATERNITY_LEAVE
)
