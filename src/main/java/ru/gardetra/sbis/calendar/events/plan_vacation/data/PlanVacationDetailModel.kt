package ru.gardetra.sbis.calendar.events.plan_vacation.data

import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Детальная информация для панели.
 */
data class PlanVacationDetailModel(
    val intersections: VacationIntersectionsDto?,
    val previewResult: VacationPreviewResult
)
