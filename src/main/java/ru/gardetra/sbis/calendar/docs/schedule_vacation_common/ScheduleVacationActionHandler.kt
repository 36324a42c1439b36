/*
 * Holds one volatile, process-wide flag, so writes show across threads.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_common

object ScheduleVacationActionHandler {

    @Volatile
    var isVacationActionOnList = true
}
