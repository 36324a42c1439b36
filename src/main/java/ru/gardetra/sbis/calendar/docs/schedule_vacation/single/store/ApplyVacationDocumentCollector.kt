package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl

private class ApplyVacationDocumentCollector(private val impl: ExecutorImpl) :
    FlowCollector<ScheduleVacationSingleDocument> {

    /**
     * For each document, store its vacations, mark the add complete, then publish SelectPeriod
     * with both bounds null.
     */
    override suspend fun emit(value: ScheduleVacationSingleDocument) {
        impl.dispatch(ScheduleVacationSingleStoreFactory.Message.Vacations(value.vacations))
        impl.dispatch(ScheduleVacationSingleStoreFactory.Message.AddComplete)
        impl.publish(ScheduleVacationSingleStore.Label.SelectPeriod(null, null))
    }

}
