/*
 * Reacts to passage events that concern this store's document.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo_decl.passage.PassageEvent

/** Callback при успешном переходе документа графика отпусков. */
internal class PassageSuccessCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<PassageEvent> {
    override suspend fun emit(value: PassageEvent) {
        // Events for other documents, and events other than Success for this one, are ignored;
        // documentIds.id is compared with executor.docUuid.
        if (value.documentIds.id == executor.docUuid &&
            value is PassageEvent.Success
        ) {
            // The EnableCallback(false) message is dispatched before the NavigateBack label is
            // published.
            executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.EnableCallback(false))
            executor.publishLabel(ScheduleVacationListStore.Label.NavigateBack)
        }
    }
}
