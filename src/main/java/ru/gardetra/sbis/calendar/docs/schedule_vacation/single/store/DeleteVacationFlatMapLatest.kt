package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * После удаления отпуска начинает новую транзакцию, запрашивает информацию об отпусках
 * и переключается на поток отпусков из [repository]
 */
internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.deleteVacationFlatMapLatest(
    emit: FlowCollector<ScheduleVacationSingleDocument>,
    result: EventDto,
    state: () -> ScheduleVacationSingleStore.State
) {
    // Begins a new transaction from the current state before vacation info and the vacation list
    // are requested again.
    beginNewTransaction(state())
    getVacInfo(state)

    val vacations = repository.getVacations(state().personUUID, state().year)
    // emitAll suspends until the repository flow completes, so this call stays active while the
    // stream runs.
    emit.emitAll(vacations)
}
