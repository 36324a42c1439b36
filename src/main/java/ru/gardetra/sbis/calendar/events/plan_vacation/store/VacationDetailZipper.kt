/*
 * Combines a vacation preview result and its intersections into one pair, preview first, which is
 * the shape VacationDetailCollector consumes. Nothing is checked or altered.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Метод объединения данных по отпуску.
 */
class VacationDetailZipper internal constructor() {

    suspend operator fun invoke(
        vacationPreviewResult: VacationPreviewResult,
        vacationIntersections: VacationIntersectionsDto
    ): Pair<VacationPreviewResult, VacationIntersectionsDto> =
        vacationPreviewResult to vacationIntersections
}
