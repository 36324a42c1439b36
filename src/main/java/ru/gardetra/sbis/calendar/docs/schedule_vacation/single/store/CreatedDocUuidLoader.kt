/*
 * Maps a CreateScheduleResult to the repository's flow of UUIDs for its docId. The invoke operator
 * lets callers use the loader like a function.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.generated.CreateScheduleResult

internal class CreatedDocUuidLoader(private val impl: ExecutorImpl) {
    suspend operator fun invoke(result: CreateScheduleResult): Flow<UUID> {
        return impl.repository.getUuid(result.docId)
    }
}
