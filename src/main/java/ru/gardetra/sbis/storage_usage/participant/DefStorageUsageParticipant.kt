/*
 * Storage participant whose directory comes from a supplied function, with no excluded files and
 * nothing done on removal.
 */
package ru.gardetra.sbis.storage_usage.participant

import java.util.HashSet

import ru.gardetra.sbis.app_settings.storage.generated.ContentType
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageParticipant

/**
 * Тривиальная реализация [StorageUsageParticipant] без исключаемых файлов.
 */
internal class DefStorageUsageParticipant(
    override val contentType: ContentType,
    private val pathProvider: () -> String
) : StorageUsageParticipant {

    /**
     * The provider is called on every read, so the path is never cached.
     */
    override val directory: String
        get() = pathProvider()

    override val excludedFileNames: HashSet<String>
        get() = hashSetOf()

    override fun onContentRemoved() = Unit
}
