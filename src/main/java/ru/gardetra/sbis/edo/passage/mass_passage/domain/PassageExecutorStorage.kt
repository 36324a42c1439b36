/*
 * Holds PassageExecutor instances in one shared map keyed by UUID; an executor saved under a key
 * stays retrievable until removeFromStorage drops it.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.domain

import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import java.util.UUID

/**
 * Хранилище для экземпляров [PassageExecutor]
 */
internal object PassageExecutorStorage {
    private val storage: MutableMap<UUID, PassageExecutor> = mutableMapOf()

    fun saveToStorage(uuid: UUID, executor: PassageExecutor) {
        // Saving under a key already in use replaces the earlier executor.
        storage[uuid] = executor
    }

    fun getFromStorage(uuid: UUID): PassageExecutor? {
        // Returns null for a key never saved or already removed.
        return storage[uuid]
    }

    fun removeFromStorage(uuid: UUID) {
        storage.remove(uuid)
    }
}
