/*
 * Implements the time-records documents interactor by delegating each request to a command wrapper
 * injected through the constructor. The wrappers are exposed as overridden properties of the
 * interface. The document lookup returns an RxJava Single and the vacation read returns a
 * coroutine Flow. No caching, mapping or error handling is added on top of the wrappers.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import io.reactivex.Single

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationDto

/**
 * Реализация интерактора документов учёта рабочего времени
 */
internal class TimeRecordsDocumentsInteractorImpl(
    override val eventsCommandWrapper: CalendarEventsCommandWrapper,
    override val docInfoWrapper: CalendarDocInfoCommandWrapper,
    override val vacationCommandWrapper: VacationCommandWrapper
) : TimeRecordsDocumentsInteractor, BaseInteractor() {

    /**
     * The lookup goes through the events wrapper, not docInfoWrapper.
     */
    override fun getDocumentByDocUuid(documentId: UUID): Single<GetDocumentResult> {
        return eventsCommandWrapper.getDocumentByDocUuid(documentId)
    }

    /**
     * The filter is handed over as is. Whatever the wrapper's Flow emits or throws reaches the
     * collector unchanged.
     */
    override fun loadVacation(filter: VReadFilter): Flow<VacationDto> {
        return vacationCommandWrapper.read(filter)
    }
}
