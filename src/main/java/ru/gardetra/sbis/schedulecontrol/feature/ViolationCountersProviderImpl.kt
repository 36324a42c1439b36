/*
 * Returns the violation counters flow for a person by creating a new
 * LoadViolationCountersUseCaseImpl and calling it with that person's UUID.
 */
package ru.gardetra.sbis.schedulecontrol.feature

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCounter
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.schedulecontrol.domain.LoadViolationCountersUseCaseImpl

/**
 * Реализация протокола интерфейса [ViolationCountersProvider].
 */
internal class ViolationCountersProviderImpl: ViolationCountersProvider {

    override fun getViolationCountersFlow(personUuid: UUID): Flow<ViolationCounter> {
        // A new use case object is made on every call, and this class keeps nothing between calls.
        return LoadViolationCountersUseCaseImpl().invoke(personUuid = personUuid)
    }
}
