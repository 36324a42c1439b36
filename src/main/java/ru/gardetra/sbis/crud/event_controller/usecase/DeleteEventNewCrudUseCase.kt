/*
 * Deletes an event by UUID through the repository on the IO dispatcher, with deleteAll defaulting
 * to false and the repository's nullable Boolean returned unchanged.
 */
package ru.gardetra.sbis.crud.event_controller.usecase

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crud.event_controller.CalendarEventsRepository

class DeleteEventNewCrudUseCase(
    private val repository: CalendarEventsRepository
) {
    suspend fun delete(uuid: UUID, deleteAll: Boolean = false): Boolean? {
        return withContext(Dispatchers.IO) {
            repository.delete(uuid, deleteAll)
        }
    }
}
