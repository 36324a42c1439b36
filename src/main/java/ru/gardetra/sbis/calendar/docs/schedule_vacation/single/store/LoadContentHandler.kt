/*
 * Handles a loaded vacation-schedule document. It stores the document, then runs the follow-up
 * loads through the executor in a fixed order and asks the calendar to rebuild.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import org.joda.time.LocalDate

import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto

internal class LoadContentHandler(
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) {
    suspend operator fun invoke(doc: VacationScheduleDto) {
        executor.apply {
                // Dispatched first so that the later steps, which read the state supplier, see the
                // newly loaded document.
                dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Doc(doc))
                checkDraftCreate("load doc", state)
                getVacInfo(state)
                getPenalties(state)
                initAdditionalFields(doc)
                initTimeLine(doc)
                // Rebuilds the calendar from the first day of the year in which the document
                // starts.
                publishLabel(ScheduleVacationSingleStore.Label.CalendarRecreate(LocalDate(doc.dateStart).withDayOfYear(1)))
                requestCompensation(state)
            }
    }
}
