/*
 * Adapter item pairing a vacation's intersection data with its preview; isNotEmpty is true only
 * when vacationIntersections exists and has elements, regardless of the preview.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

import ru.gardetra.sbis.calendar.events.vacation.view.intersection.VacationPreview
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto

data class ScheduleVacationSingleVacationVacationDetail(
    val intersections: VacationIntersectionsDto?,
    val previewResult: VacationPreview?
) : ScheduleVacationSingleAdapterItem {
    fun isNotEmpty(): Boolean {
        return intersections?.vacationIntersections.isNullOrEmpty().not()
    }
}
