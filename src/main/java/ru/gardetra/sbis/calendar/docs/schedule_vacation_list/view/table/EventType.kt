/*
 * Defines the table's own set of event types and converts the generated controller event type into
 * it. The conversion is one when expression. Most controller values map to the UI value of the
 * same name, and a few are renamed or merged. Every value not listed falls back to WORKDAY, so an
 * unknown type is drawn as an ordinary workday instead of causing an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.table.EventType.*

/** Перечисление возможных типов события. */
enum class EventType {

    // HIRED, VACATION_PERIOD_WELL_DONE, VACATION_PERIOD_UNCOMPLETED, FIRED and UNWANTED_DAY have
    // no branch in mapControllerDayType, so they never come out of it and must be assigned some
    // other way.
    WORKDAY,
    TIME_OFF,
    TRUANCY,
    BUSINESS_TRIP,
    PLAN_VACATION,
    PLAN_VACATION_ON_AGREEMENT,
    PLAN_VACATION_ON_DELETION,
    FACT_VACATION_WITHOUT_PAY,
    FACT_VACATION,
    MATERNITY_LEAVE,
    SICK_LEAVE,
    DOWNTIME,
    OTHER,
    ACTIVITY,
    BUSINESS_VISIT,
    MEETING,
    VIDEO_MEETING,
    PERSONAL,
    WEBINAR,
    HIRED,
    VACATION_PERIOD_WELL_DONE,
    VACATION_PERIOD_UNCOMPLETED,
    FIRED,
    DAY_OFF,
    UNWANTED_DAY,
    FACT_VACATION_MOBILIZATION
}

/** Преобразовать controller-модель типа события к соответствующей UI-модели. */
fun mapControllerDayType(type: ru.gardetra.sbis.calendar.generated.EventType): EventType = when(type) {
    // The controller calls an ordinary day USUAL, and it becomes WORKDAY, which is the same value
    // the else branch returns.
    ru.gardetra.sbis.calendar.generated.EventType.USUAL -> WORKDAY
    ru.gardetra.sbis.calendar.generated.EventType.TIME_OFF -> TIME_OFF
    ru.gardetra.sbis.calendar.generated.EventType.TRUANCY -> TRUANCY
    // Both business trip variants collapse into one UI type, so the result cannot tell which
    // controller value it came from.
    ru.gardetra.sbis.calendar.generated.EventType.BUSINESS_TRIP,
    ru.gardetra.sbis.calendar.generated.EventType.BUSINESS_TRIP_NEW -> BUSINESS_TRIP
    ru.gardetra.sbis.calendar.generated.EventType.PLAN_VACATION -> PLAN_VACATION
    ru.gardetra.sbis.calendar.generated.EventType.PLAN_VACATION_ON_AGREEMENT -> PLAN_VACATION_ON_AGREEMENT
    ru.gardetra.sbis.calendar.generated.EventType.PLAN_VACATION_ON_DELETION -> PLAN_VACATION_ON_DELETION
    ru.gardetra.sbis.calendar.generated.EventType.FACT_VACATION -> FACT_VACATION
    ru.gardetra.sbis.calendar.generated.EventType.SICK_LEAVE -> SICK_LEAVE
    ru.gardetra.sbis.calendar.generated.EventType.DOWNTIME -> DOWNTIME
    ru.gardetra.sbis.calendar.generated.EventType.OTHER -> OTHER
    ru.gardetra.sbis.calendar.generated.EventType.ACTIVITY -> ACTIVITY
    ru.gardetra.sbis.calendar.generated.EventType.MATERNITY_LEAVE -> MATERNITY_LEAVE
    ru.gardetra.sbis.calendar.generated.EventType.BUSINESS_VISIT -> BUSINESS_VISIT
    ru.gardetra.sbis.calendar.generated.EventType.MEETING -> MEETING
    ru.gardetra.sbis.calendar.generated.EventType.VIDEOMEETING -> VIDEO_MEETING
    ru.gardetra.sbis.calendar.generated.EventType.PERSONAL -> PERSONAL
    ru.gardetra.sbis.calendar.generated.EventType.WEBINAR -> WEBINAR
    ru.gardetra.sbis.calendar.generated.EventType.DAY_OFF -> DAY_OFF
    ru.gardetra.sbis.calendar.generated.EventType.FACT_VACATION_WITHOUT_PAY -> FACT_VACATION_WITHOUT_PAY
    ru.gardetra.sbis.calendar.generated.EventType.FACT_VACATION_MOBILIZATION -> FACT_VACATION_MOBILIZATION
    else -> WORKDAY
}
