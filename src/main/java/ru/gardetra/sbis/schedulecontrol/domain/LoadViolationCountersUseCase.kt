package ru.gardetra.sbis.schedulecontrol.domain

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCounter

/**
 * Use case для загрузки данных по обновлению количества нарушений для конкретного сотрудника.
 */
interface LoadViolationCountersUseCase {
    /**
     * Returns the counter for the employee with personUuid as a stream of updates.
     */
    operator fun invoke(personUuid: UUID): Flow<ViolationCounter>
}
