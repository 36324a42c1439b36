/*
 * Generates an event for a person and calendar over a time range by delegating to the repository
 * off the main thread.
 */
package ru.gardetra.sbis.calendar.eventcards.interactor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository
import java.util.Date
import java.util.UUID

/**
 * UseCase-обёртка над методом генерации события репозитория.
 * */
class GenerateEventUseCase(private val repository: CalendarEventsRepository) {

    /** @SelfDocumented */
    suspend fun generateEvent(personUuid: UUID, calendarUuid: UUID, timeStart: Date, timeEnd: Date): EventDto =
        withContext(Dispatchers.IO) {
            // Runs on Dispatchers.IO; the caller suspends until the repository returns, and any
            // exception from the repository propagates to the caller.
            repository.generateEvent(personUuid, calendarUuid, timeStart, timeEnd)
        }
}
