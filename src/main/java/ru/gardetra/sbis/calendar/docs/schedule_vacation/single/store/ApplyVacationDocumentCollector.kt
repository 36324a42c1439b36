/*
 * Applies each vacation document emitted into it to the store. For every value it dispatches the
 * vacation list, then an AddComplete message, and then publishes a SelectPeriod label with null
 * for both arguments.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

internal class ApplyVacationDocumentCollector(private val impl: ExecutorImpl) :
    FlowCollector<ScheduleVacationSingleDocument> {

    /**
     * The steps run once per emitted document, in this order.
     */
    override suspend fun emit(value: ScheduleVacationSingleDocument) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Vacations(value.vacations))
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.AddComplete)
        impl.publishLabel(ScheduleVacationSingleStore.Label.SelectPeriod(null, null))
    }

}
