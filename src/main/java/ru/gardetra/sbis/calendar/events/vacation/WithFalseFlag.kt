/*
 * Pairs the preview response with false, leaving it unchanged; WithTrueFlag builds the same pair
 * with true instead.
 */
package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult

internal object WithFalseFlag : (VacationPreviewResult) -> Pair<VacationPreviewResult, Boolean> {
    override fun invoke(response: VacationPreviewResult): Pair<VacationPreviewResult, Boolean> {
        return response to false
    }
}
