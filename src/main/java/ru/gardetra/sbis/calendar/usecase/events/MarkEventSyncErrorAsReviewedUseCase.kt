package ru.gardetra.sbis.calendar.usecase.events

import java.util.UUID

/**
 * Use case для пометки события с ошибкой синхронизации как просмотренное.
 */
interface MarkEventSyncErrorAsReviewedUseCase {
    /**
     * Suspends until the repository call finishes and returns its string result.
     */
    suspend fun invokeSuspend(eventUuid: UUID): String
}
