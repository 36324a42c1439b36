/*
 * Refreshes a person's vacations for the current year. For some sync errors it first opens the
 * vacation card, then starts a new transaction, loads vacation info and forwards the repository's
 * vacation flow into f.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

@Suppress("FunctionName")
internal suspend fun ExecutorImpl.collectVacations(
    f: FlowCollector<CalendarDto>,
    e: EventDto,
    state: () -> ScheduleVacationSingleStore.State
) {
    // Only these three codes open the card; any other code, including null, skips this step.
    if (e.syncErrorCode in listOf(
            SyncErrorCode.NEED_SIGN,
            SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
            SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
        )
    ) {
        e.documentId?.let {
            openVacationCard(it.toLong())
        }
    }
    beginNewTransaction(state())
    getVacInfo(state)
    // emitAll suspends until the repository flow completes, so this function returns only after f
    // has received every item.
    f.emitAll(repository.getVacations(state().personUUID, state().year))
}
