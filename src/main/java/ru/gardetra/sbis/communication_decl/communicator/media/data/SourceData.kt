package ru.gardetra.sbis.communication_decl.communicator.media.data

import android.net.Uri
import java.util.UUID

/**
 * Данные, по которым плеер получает медиафайл.
 */
sealed class SourceData {

    /**
     * Файл, доступный по [uri].
     *
     * @property uri ссылка на файл (локальный путь или url).
     * @property cloudId идентификатор файла в облаке, если файл уже загружен.
     */
    data class UriData(
        val uri: Uri,
        val cloudId: UUID? = null
    ) : SourceData()
}
