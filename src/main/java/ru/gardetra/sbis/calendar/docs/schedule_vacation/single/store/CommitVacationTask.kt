/*
 * Commits the state's docUuid for its personUUID through the repository, reading the state when
 * run is called rather than when the task is built.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class CommitVacationTask(val impl: ExecutorImpl, private val state: () -> State) {
    suspend fun run() {
        impl.repository.commit(state().docUuid, state().personUUID)
    }
}
