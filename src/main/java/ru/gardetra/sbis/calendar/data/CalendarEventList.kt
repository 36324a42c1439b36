package ru.gardetra.sbis.calendar.data

import ru.gardetra.sbis.calendar.generated.EventType

/**
 * Списки типов событий.
 */
object CalendarEventList {
    /** Список событий, которые отображаются и допустимы для создания на календаре. */
    val eventListCalendar: List<EventType> = listOf(
        EventType.USUAL,
        EventType.PERSONAL,
        EventType.TRUANCY,
        EventType.TIME_OFF,
        EventType.SICK_LEAVE,
        EventType.FACT_VACATION,
        EventType.PLAN_VACATION,
        EventType.BUSINESS_VISIT,
        EventType.OFFSITE_WORK,
        EventType.BUSINESS_TRIP,
        EventType.BUSINESS_TRIP_NEW,
        EventType.DOWNTIME,
        EventType.MEETING,
        EventType.VIDEOMEETING,
        EventType.WEBINAR,
        EventType.ACTIVITY,
        EventType.REPORT,
        EventType.BEAUTY_ORDER,
        EventType.WORKDAY,
        EventType.DAY_OFF,
        EventType.LUNCH,
        EventType.OVERTIME
    )

    /** Список событий, которые отображаются и доступны для создания на вкладке данные. */
    val eventListDocs: List<EventType> = eventListCalendar

    /** Список событий, которые отображаются и доступны для создания на вкладке график. */
    val eventListSchedule: List<EventType> = eventListDocs - EventType.REPORT
}
