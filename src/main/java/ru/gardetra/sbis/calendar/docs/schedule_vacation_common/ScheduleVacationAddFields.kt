/*
 * Contract with two callbacks, openAddFields and openTimeline, for implementers to handle.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common

interface ScheduleVacationAddFields {

    fun openAddFields()

    fun openTimeline()
}
