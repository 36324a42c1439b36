package ru.gardetra.sbis.calendar.usecase.events

import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Use case для получения события по WorkId.
 */
interface GetEventByWorkIdCoroutineUseCase {
    /**
     * Suspends until the event is available; an error message from the refresh is thrown as an
     * Exception.
     */
    suspend fun invoke(workId: Long): EventDto
}
