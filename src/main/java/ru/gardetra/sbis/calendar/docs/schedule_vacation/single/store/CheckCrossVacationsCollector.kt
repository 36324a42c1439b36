/*
 * Passes each vacation-intersection result unchanged into the store as an Intersection message and
 * does no checking or filtering of its own.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto

internal class CheckCrossVacationsCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl
) : FlowCollector<VacationIntersectionsDto> {

    override suspend fun emit(value: VacationIntersectionsDto) {
        impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Intersection(value))
    }

}
