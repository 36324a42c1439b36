/*
 * Wraps the list of vacation items that the repository emits for each request.
 */
package ru.gardetra.sbis.calendar.vacation.dict.data

data class CalendarVacationDictPeriods(
    var vacationList: List<CalendarVacationItem>
)
