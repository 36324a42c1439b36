package ru.gardetra.sbis.calendar.events.plan_vacation

import java.util.Date

import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo

/**
 * Домен планирования отпуска.
 */
internal data class PlanVacationPeriod(
    val atDate: VacationInfo?,
    val atEnd: VacationInfo?,
    val comment: String,
    val isWarning: Boolean,
    val error: String,
    val unwanted: String,
    val daysToDistribute: Int = 0,
    val date: Date?
)
