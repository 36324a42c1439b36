/*
 * Loads a person's events that overlap other events from the repository, on the IO dispatcher.
 */
package ru.gardetra.sbis.calendar.ui.calendar.domain

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Use case получения событий, имеющих пересечение с другими событиями.
 */
class GetEventsForIntersectionResolveUseCase @Inject constructor(
    private val repository: CalendarEventsRepository
) {
    suspend operator fun invoke(personUuid: UUID): List<EventDto> = withContext(Dispatchers.IO) {
        // A null repository result becomes an empty list, so callers always receive a non-null
        // list.
        repository.getEventsForIntersectionResolve(personUuid).orEmpty()
    }
}
