/*
 * Runs the repository's synchronous call that marks an event's sync error as reviewed on the IO
 * dispatcher. The string the repository returns is passed back unchanged.
 */
package ru.gardetra.sbis.calendar.usecase.events

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

/**
 * Реализация ([MarkEventSyncErrorAsReviewedUseCase]).
 */
internal class MarkEventSyncErrorAsReviewedUseCaseImpl(
    private val repository: CalendarEventsRepository
) : MarkEventSyncErrorAsReviewedUseCase {

    override suspend fun invokeSuspend(eventUuid: UUID): String = withContext(Dispatchers.IO) {
        repository.markEventSyncErrorAsReviewed(eventUuid)
    }

}
