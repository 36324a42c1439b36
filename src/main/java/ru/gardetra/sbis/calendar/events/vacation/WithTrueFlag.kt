/*
 * Pairs the preview response with true, leaving it unchanged; WithFalseFlag builds the same pair
 * with false instead.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

internal object WithTrueFlag : (VacationPreviewResult) -> Pair<VacationPreviewResult, Boolean> {
    override fun invoke(response: VacationPreviewResult): Pair<VacationPreviewResult, Boolean> {
        return response to true
    }
}
