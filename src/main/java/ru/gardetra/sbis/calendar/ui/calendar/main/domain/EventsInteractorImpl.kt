/*
 * Implements EventsInteractor on top of BaseInteractor. The creation-rules request is forwarded to
 * the commandWrapper of the CRUD object. Both use cases are the constructor arguments themselves,
 * exposed as overriding properties with no wrapping.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.domain

import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Имплементация интерактора [EventsInteractor]
 */
class EventsInteractorImpl(
    private val calendarEventsCrud: CalendarEventsCrud,
    override val getEventsForIntersectionResolveUseCase: GetEventsForIntersectionResolveUseCase,
    override val getEventByWorkIdUseCase: GetEventByWorkIdCoroutineUseCase
) : BaseInteractor(), EventsInteractor {

    /**
     * Returns the wrapper's Observable unchanged: no mapping, scheduling or error handling is
     * added here, so subscribers get its emissions and errors directly.
     */
    override fun getEventCreationParamsForFirstScreen(profileUuid: UUID): Observable<HashMap<EventType, EventRegulations>> =
        calendarEventsCrud.commandWrapper.eventCreationRegulationsForFirstScreen(profileUuid)

}
