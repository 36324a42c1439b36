/*
 * Extends LoadDocumentsInteractor with read-only command wrappers for calendar events, vacations
 * and document info, which every implementation must provide.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal

import ru.gardetra.sbis.calendar.util.LoadDocumentsInteractor
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCommandWrapper

interface TimeRecordsDocumentsInteractor: LoadDocumentsInteractor {
    val eventsCommandWrapper: CalendarEventsCommandWrapper
    val vacationCommandWrapper: VacationCommandWrapper
    val docInfoWrapper: CalendarDocInfoCommandWrapper

}
