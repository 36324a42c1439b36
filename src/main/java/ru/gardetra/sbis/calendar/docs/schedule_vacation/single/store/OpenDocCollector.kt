/*
 * Opens a newly created document. For each UUID emitted, it clears the draft and the need-save
 * flag in store state, then publishes labels to open that document for personUuid and to close the
 * current one.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Реализация [FlowCollector] для открытия созданного документа
 * [executor] - исполнитель стора
 * [personUuid] - идентификатор сотрудника, для которого открывается документ
 */
internal class OpenDocCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val personUuid: UUID
) : FlowCollector<UUID> {

    override suspend fun emit(value: UUID) {
        executor.dispatchMessage(Message.ClearDraft)
        executor.dispatchMessage(Message.NeedSave(false))
        // The labels go out in a fixed order: opening the new document comes first, then closing
        // the current one.
        executor.publishLabel(Label.OpenDoc(value, personUuid))
        executor.publishLabel(Label.CloseDoc)
    }
}
