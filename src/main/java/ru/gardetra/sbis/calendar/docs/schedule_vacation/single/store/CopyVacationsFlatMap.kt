/*
 * Reloads vacations after a copy: it asks the executor to refresh vacation info, then emits the
 * repository's vacation flow into the collector.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePeriods
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository.ScheduleVacationSingleRepository
import ru.gardetra.sbis.wtm_doc.generated.CopyVSChangeResult

internal class CopyVacationsFlatMap(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val getState: () -> ScheduleVacationSingleStore.State,
    private val state: ScheduleVacationSingleStore.State
) {
    private val repository: ScheduleVacationSingleRepository get() = impl.repository

    suspend operator fun FlowCollector<ScheduleVacationSinglePeriods>.invoke(result: CopyVSChangeResult) {
        // The copy result is not read; the refresh is called before the vacation query.
        impl.getVacInfo(getState)
        // The revision id comes from live state and is null when doc is null; the person and
        // document UUIDs come from the snapshot given at construction.
        emitAll(
            repository.getVacations(
                getState().doc?.lastPlanVacDocRevisionId,
                state.personUUID,
                state.docUuid,
                null
            )
        )
    }

}
