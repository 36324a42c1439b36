/*
 * Reacts to each list of event regulations by applying two decisions through the executor. A blank
 * draft is dispatched when the regulations allow changes, the schedule document is not agreed and
 * the state holds no draft; the calendar is scrolled to a vacation start unless the state already
 * has a scroll target.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleDocument
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label.ScrollCalendarToDate
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

internal class FirstLoadVacationsScrollCollector(
    private val exe: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val doc: VacationScheduleDto,
    private val state: () -> ScheduleVacationSingleStore.State,
    private val result: ScheduleVacationSingleDocument
) : FlowCollector<List<EventRegulations>> {

    override suspend fun emit(value: List<EventRegulations>) {
        if (exe.isAllowChange(value) && !exe.isDocAgreed(doc) && state().draftVacation == null) {
            exe.dispatchMessage(Message.Draft(null, null))
        }

        if (state().scrollToDate == null) {
            // Picks the earliest start date among the loaded document's vacations; an empty list
            // scrolls nowhere.
            val near = result.vacations.minByOrNull { it.startDate!! }
            near?.startDate?.let { exe.publishLabel(ScrollCalendarToDate(it)) }
        }
    }
}
