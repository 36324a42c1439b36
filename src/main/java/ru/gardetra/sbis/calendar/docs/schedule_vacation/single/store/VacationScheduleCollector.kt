/*
 * Reacts to each loaded vacation schedule document by settling its editability, then dispatching
 * it and starting follow-up loads. When isNotAgreed holds, it launches a check of the person's
 * creation variants that either begins a new transaction or locks editing and shows the dot
 * button; otherwise the dot button alone is shown.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

/**
 * Коллектор загрузки отпуска
 *
 * @property executor [ScheduleVacationSingleStoreFactory.ExecutorImpl]
 * @property state [ScheduleVacationSingleStore.State] колбэк для получения состояния стора
 */
internal class VacationScheduleCollector(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<VacationScheduleDto> {

    override suspend fun emit(value: VacationScheduleDto) {
        if (executor.isNotAgreed(value)) {
            // The check is launched, not awaited, so its messages may arrive after the Doc message
            // below.
            executor.exceptionHandlingScope.launch {
                // Only the first two variant emissions are handled; state() is reread when a
                // transaction begins.
                executor.repository.getCreationVariants(state().personUUID)
                    .flowOn(Dispatchers.Main)
                    .take(2)
                    .collect { variateEventRegulation ->
                        if (executor.isAllowChange(variateEventRegulation) && !executor.isDocAgreed(value)) {
                            executor.beginNewTransaction(state())
                        } else {
                            executor.dispatchMessage(Message.Editable(false))
                            executor.dispatchMessage(Message.ButtonDotVisible(true))
                        }
                    }
            }
        } else
            executor.dispatchMessage(Message.ButtonDotVisible(true))
        // Sent for every document, agreed or not.
        executor.dispatchMessage(Message.Doc(value))
        executor.firstLoadVacations(state)
        executor.getVacInfo(state)
    }
}
