/*
 * True only when the preview response carries both periodsOnDateStart and periodsOnYearEnd; either
 * one null gives false.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

internal object HasPeriods : (VacationPreviewResult) -> Boolean {
    override fun invoke(response: VacationPreviewResult): Boolean {
        return response.periodsOnDateStart != null && response.periodsOnYearEnd != null
    }
}
