package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Interface for delete notification use case.
 */
internal interface DeleteNotificationUseCase {

    /**
     * Emits whether deleting the notification succeeded.
     */
    operator fun invoke(notificationUuid: UUID): Flow<Boolean>
}
