/*
 * Declares the use case contract that takes a person UUID, an optional chain id and a date, and
 * supplies ExtDaysNodeDto lists as a Flow.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.domain

import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import java.util.UUID

/**
 * UseCase по получению дерева ненормированного рабочего дня
 */
interface PlanVacationExtDaysTreeUseCase {

    operator fun invoke(person: UUID, chainId: Long?, date: LocalDate): Flow<List<ExtDaysNodeDto>>
}
