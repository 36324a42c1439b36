/*
 * Forwards event creation to the repository and passes the optional intersection-resolve choice
 * straight through, returning the repository's result, which may be null.
 */
package ru.gardetra.sbis.crud.event_controller.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

class CreateEventNewCrudUseCase(
    private val repository: CalendarEventsRepository
) {
    suspend fun create(
        eventDto: EventDto,
        intersectionResolveType: IntersectionResolveType? = null
    ): EventDto? {
        // Runs the repository call on the IO dispatcher, so the suspending caller's thread is not
        // held by it.
        return withContext(Dispatchers.IO) {
            repository.create(eventDto, intersectionResolveType)
        }
    }
}
