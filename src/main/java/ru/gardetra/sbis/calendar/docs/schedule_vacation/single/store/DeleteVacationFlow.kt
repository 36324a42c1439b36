/*
 * Runs inside a flow builder after a vacation deletion. It clears the ignore-rules flag and the
 * pending delete, starts a new transaction from the current state, and refreshes vacation info. It
 * then re-emits every item of the repository's vacation flow to the caller's collector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.DeleteVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.IgnoreRules
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

internal suspend fun FlowCollector<Any?>.deleteVacationFlow(result: VacActionResult, executor: ExecutorImpl, state: () -> State, workId: Long) {
    executor.dispatchMessage(IgnoreRules(false))
    executor.dispatchMessage(DeleteVacation(null, null,null))
    executor.beginNewTransaction(state())
    (state().getVacations() ?: emptyList()).toMutableList().apply {
        removeAll { it.workId == workId }
    }
    executor.getVacInfo(state)
    // The query takes the document's last planned revision id, which is null when doc is null,
    // plus the person and document UUIDs.
    emitAll(executor.repository.getVacations(state().doc?.lastPlanVacDocRevisionId, state().personUUID, state().docUuid, null))
}
