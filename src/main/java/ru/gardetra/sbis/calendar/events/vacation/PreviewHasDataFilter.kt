package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

/**
 * Фильтр для результата запроса предпросмотра — есть ли какие-то данные.
 */
private object PreviewHasDataFilter : (VacationPreviewResult) -> Boolean {
    /**
     * A result with only remainingDays set and these three fields null counts as empty.
     */
    override fun invoke(result: VacationPreviewResult): Boolean {
        return (result.errorMessage != null || result.periodsOnDateStart != null ||
                result.periodsOnYearEnd != null)
    }
}
