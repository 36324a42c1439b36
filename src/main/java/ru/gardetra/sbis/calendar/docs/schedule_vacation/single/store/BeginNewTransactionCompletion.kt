/*
 * Reacts to each vacation info item from a new transaction by making the document editable, hiding
 * the button dot, then calling done.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto

internal class BeginNewTransactionCompletion(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val done: () -> Unit
) : FlowCollector<NewVacationInfoDto> {

    /**
     * Only the arrival of the value matters; its contents are not read.
     */
    override suspend fun emit(value: NewVacationInfoDto) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ButtonDotVisible(false))
        done.invoke()
    }

}
