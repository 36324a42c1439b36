/*
 * Declares the calendar screen's event contract: an Rx stream that maps each EventType to its
 * EventRegulations for a given profile UUID, plus two use cases exposed as properties.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.domain

import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.ui.calendar.domain.GetEventsForIntersectionResolveUseCase
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase

/**
 * Интерфейс интерактора для работы с событиями.
 */
interface EventsInteractor {

    /**
     * Получить доступные правила создания событий для первого экрана.
     */
    fun getEventCreationParamsForFirstScreen(profileUuid: UUID): Observable<HashMap<EventType, EventRegulations>>

    /**
     * Held as a property, so callers run the use case directly rather than through an interactor
     * method.
     */
    val getEventByWorkIdUseCase: GetEventByWorkIdCoroutineUseCase
    val getEventsForIntersectionResolveUseCase: GetEventsForIntersectionResolveUseCase

}
