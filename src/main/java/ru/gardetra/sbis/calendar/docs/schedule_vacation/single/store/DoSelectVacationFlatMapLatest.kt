package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode

/**
 * После выбора отпуска при необходимости открывает карточку документа, запрашивает информацию
 * об отпусках и переключается на поток отпусков из [repository]
 */
internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.doSelectVacationFlatMapLatest(
    emit: FlowCollector<ScheduleVacationSingleDocument>,
    result: EventDto,
    state: () -> ScheduleVacationSingleStore.State,
    stateNow: ScheduleVacationSingleStore.State
) {

    // Документ требует подписи, выбора исполнителя или продолжения документооборота - открываем его карточку
    if (result.syncErrorCode in listOf(
            SyncErrorCode.NEED_SIGN,
            SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
            SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW
        )
    ) {
        // Without a document id no card is opened, but the info request and reload still run.
        result.documentId?.let { openVacationCard(it) }
    }

    getVacInfo(state)

    // Uses the stateNow value rather than state(), so person and year stay fixed for this call
    // whatever state() returns later.
    val vacations = repository.getVacations(stateNow.personUUID, stateNow.year)
    emit.emitAll(vacations)
}
