/*
 * Custom list action names, passed to the action delegate as strings.
 */
package ru.gardetra.sbis.calendar.working_schedule.data

enum class WorkScheduleCustomActions {
    CLICK_EMPLOYEE,
    CLICK_WORKING_TIME,
}
