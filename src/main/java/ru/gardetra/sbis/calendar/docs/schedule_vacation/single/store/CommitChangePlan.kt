/*
 * Commits the vacation document through the repository, using the document UUID and person UUID
 * from the current state.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

// Зафиксировать документ по отпуску
@Suppress("FunctionName")
internal suspend fun ExecutorImpl.commitChangePlan(state: () -> ScheduleVacationSingleStore.State) {
    repository.commit(state().docUuid, state().personUUID)
}
