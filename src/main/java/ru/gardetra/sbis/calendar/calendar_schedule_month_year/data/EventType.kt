/*
 * Lists the app's own day and event kinds that schedule blocks are classified into.
 * mapControllerDayType fills these values from the generated controller enum.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.data

enum class EventType {
    /**
     * WORKDAY is also the fallback for any controller type the mapper does not name.
     */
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
    FIRED,
    DAY_OFF,
    UNWANTED_DAY,
    FACT_VACATION_MOBILIZATION
}
