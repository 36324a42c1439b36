/*
 * Navigation commands that the salary calendar host ViewModel emits and the host fragment maps to
 * router calls. Only ShowSalaryDetail carries data, a date range.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host

import java.util.Date

sealed interface SalaryCalendarHostRouterCommand {
    class ShowSalaryDetail(val dateFrom: Date, val dateTo: Date) : SalaryCalendarHostRouterCommand

    object ShowPayouts : SalaryCalendarHostRouterCommand

    object ShowStimulus : SalaryCalendarHostRouterCommand

    object RemoveDetail : SalaryCalendarHostRouterCommand
}
