package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.CoroutineScope

/**
 * Action подтверждения документа
 *
 * @property executor [ScheduleVacationSingleStoreFactory.ExecutorImpl]
 * @property state [ScheduleVacationSingleStore.State] колбэк для получения состояния стора
 */
internal class CommitDocumentAction(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : suspend (CoroutineScope) -> Unit {

    /**
     * state() is read separately for each argument, so the two ids may come from different
     * snapshots. The commit result is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        executor.repository.commit(
            state().docUuid,
            state().personUUID
        )
    }
}
