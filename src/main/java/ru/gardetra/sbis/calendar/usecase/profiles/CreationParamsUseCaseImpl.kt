/*
 * Implements the creation-rules lookup by handing the profile UUID straight to the events command
 * wrapper and returning its Observable unchanged.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper

/**
 * @see CreationParamsUseCase
 */
internal class CreationParamsUseCaseImpl(
    private val commandWrapper: CalendarEventsCommandWrapper
) : CreationParamsUseCase {
    /**
     * No scheduler is applied here, so the thread this runs on is set by the wrapper's Observable.
     */
    override fun invoke(personUuid: UUID): Observable<HashMap<EventType, EventRegulations>> =
        commandWrapper.eventCreationRegulationsForFirstScreen(personUuid)
}
