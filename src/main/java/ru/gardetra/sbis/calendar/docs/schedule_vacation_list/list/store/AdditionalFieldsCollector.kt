/*
 * Sends each additional-fields content state to the executor as an AdditionalFieldsChanged
 * message, so the store's field items follow every emission.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsContentState

/** Коллектор результатов работы доп. полей. */
internal class AdditionalFieldsCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<AdditionalFieldsContentState> {

    override suspend fun emit(value: AdditionalFieldsContentState) {
        // A state that is not Items becomes null here, and orEmpty turns that null into the value
        // that is sent instead.
        executor.dispatchMessage(ScheduleVacationListStoreFactory.Message.AdditionalFieldsChanged((value as? AdditionalFieldsContentState.Items).orEmpty()))
    }

}
