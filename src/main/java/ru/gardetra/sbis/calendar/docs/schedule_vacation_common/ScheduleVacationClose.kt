/*
 * Single-method contract that lets an implementer close its card on request.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common

interface ScheduleVacationClose {

    fun closeCard()
}
