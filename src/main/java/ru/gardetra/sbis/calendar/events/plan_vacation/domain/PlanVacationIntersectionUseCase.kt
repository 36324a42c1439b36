/*
 * Declares the contract that takes a profile UUID and start and end Dates, and supplies
 * VacationIntersectionsDto values as a Flow.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto
import java.util.Date
import java.util.UUID

/**
 * UseCase по получению пересечений в отпусках сотрудников
 */
interface PlanVacationIntersectionUseCase {
    operator fun invoke(profileUuid: UUID, start: Date, end: Date): Flow<VacationIntersectionsDto>
}
