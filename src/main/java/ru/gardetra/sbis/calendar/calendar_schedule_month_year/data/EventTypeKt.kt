/*
 * Translates the generated controller EventType into the local EventType used by schedule blocks,
 * such as those built by ScheduleBlock.map. Most values map one to one, and any controller value
 * not listed falls to the else branch and becomes WORKDAY. JvmName fixes the Java-facing class
 * name as EventTypeKt.
 */
@file:JvmName("EventTypeKt")

package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

import ru.gardetra.sbis.calendar.generated.EventType as ControllerEventType

fun mapControllerDayType(type: ControllerEventType): EventType = when (type) {
    // USUAL is renamed to WORKDAY, which is the same result the else branch gives.
    ControllerEventType.USUAL -> EventType.WORKDAY
    ControllerEventType.TIME_OFF -> EventType.TIME_OFF
    ControllerEventType.TRUANCY -> EventType.TRUANCY
    // Both controller trip types collapse into one local BUSINESS_TRIP, so the difference between
    // them is lost after mapping.
    ControllerEventType.BUSINESS_TRIP, ControllerEventType.BUSINESS_TRIP_NEW -> EventType.BUSINESS_TRIP
    ControllerEventType.PLAN_VACATION -> EventType.PLAN_VACATION
    ControllerEventType.PLAN_VACATION_ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
    ControllerEventType.PLAN_VACATION_ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
    ControllerEventType.FACT_VACATION -> EventType.FACT_VACATION
    ControllerEventType.SICK_LEAVE -> EventType.SICK_LEAVE
    ControllerEventType.DOWNTIME -> EventType.DOWNTIME
    ControllerEventType.OTHER -> EventType.OTHER
    ControllerEventType.ACTIVITY -> EventType.ACTIVITY
    ControllerEventType.MATERNITY_LEAVE -> EventType.MATERNITY_LEAVE
    ControllerEventType.BUSINESS_VISIT -> EventType.BUSINESS_VISIT
    ControllerEventType.MEETING -> EventType.MEETING
    ControllerEventType.VIDEOMEETING -> EventType.VIDEO_MEETING
    ControllerEventType.PERSONAL -> EventType.PERSONAL
    ControllerEventType.WEBINAR -> EventType.WEBINAR
    ControllerEventType.DAY_OFF -> EventType.DAY_OFF
    ControllerEventType.FACT_VACATION_WITHOUT_PAY -> EventType.FACT_VACATION_WITHOUT_PAY
    ControllerEventType.FACT_VACATION_MOBILIZATION -> EventType.FACT_VACATION_MOBILIZATION
    else -> EventType.WORKDAY
}
