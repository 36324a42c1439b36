/*
 * Runs a calendar event update on the IO dispatcher, so a suspending caller such as the main
 * thread is not blocked while CalendarEventsRepository does the work.
 */
package ru.gardetra.sbis.crud.event_controller.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.IntersectionResolveType
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Use case to update calendar event.
 */
class UpdateEventNewCrudUseCase constructor(
    private val repository: CalendarEventsRepository
) {
    suspend fun update(
        eventDto: EventDto,
        updateAll: Boolean = false,
        intersectionResolveType: IntersectionResolveType? = null
    ): EventDto = withContext(Dispatchers.IO) {
        // Returns the repository's EventDto unchanged, and passes the default false and null
        // arguments on as they are.
        repository.update(eventDto, updateAll, intersectionResolveType)
    }
}
