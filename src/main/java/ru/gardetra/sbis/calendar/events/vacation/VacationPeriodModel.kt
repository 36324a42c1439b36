/*
 * Immutable state for one vacation period: start and end info, messages, warning flags and a date.
 */
package ru.gardetra.sbis.calendar.events.vacation

import java.util.Date
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.VacationInfo

internal data class VacationPeriodModel(
        val atDate: VacationInfo?,
        val atEnd: VacationInfo?,
        val comment: String,
        val isWarning: Boolean,
        val error: String,
        val unwanted: String,
        val isOverNormal: Boolean = false,
        val daysToDistribute: Int = 0,
        val showError: Boolean = true,
        val date: Date?
)
