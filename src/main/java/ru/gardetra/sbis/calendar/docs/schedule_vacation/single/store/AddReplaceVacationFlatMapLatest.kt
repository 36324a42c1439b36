/*
 * Finishes adding or replacing a vacation from the returned EventDto. It may open the vacation
 * card, then commits the document on the IO dispatcher. Next it dispatches the messages that clear
 * the save flag and the draft, starts a new transaction and reloads vacation info. Last it streams
 * the person's vacations for the state's year into the given collector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

internal class AddReplaceVacationFlatMapLatest(
    private val impl: ExecutorImpl,
    val state: () -> State
) {

    suspend fun run(collector: FlowCollector<ScheduleVacationSingleDocument>, dto: EventDto) {
        // Only these three sync error codes open the card. Any other code goes straight to the
        // commit.
        if (dto.syncErrorCode in listOf(
                SyncErrorCode.NEED_SIGN,
                SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
                SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
            )
        ) {
            // A null documentId skips opening the card, even for these codes.
            dto.documentId?.let { id ->
                impl.openVacationCard(id)
            }
        }
        withContext(Dispatchers.IO) {
            CommitVacationTask(impl, state).run()
        }
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.NeedSave(false))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ClearDraft)
        // The transaction is rebuilt from a fresh read of the state, after the commit and both
        // messages.
        impl.beginNewTransaction(state())
        impl.getVacInfo(state)
        // The person and year are read from the state at this moment, and emitAll forwards every
        // document the repository flow yields.
        collector.emitAll(impl.repository.getVacations(state().personUUID, state().year))
    }
}
