/*
 * Kinds of events a timesheet block can represent; each ScheduleBlockWithPersonPosition holds one
 * of these as its type, next to the raw event type string it inherits from Position.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

enum class EventType {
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
