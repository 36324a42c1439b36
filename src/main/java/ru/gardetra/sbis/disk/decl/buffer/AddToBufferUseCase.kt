package ru.gardetra.sbis.disk.decl.buffer

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сценарий добавления файлов в буфер.
 */
interface AddToBufferUseCase : Feature {

    /**
     * Добавить файлы в буфер.
     * @param fileUriList uri добавляемых файлов.
     * @param withNotify показывать ли уведомление о добавлении.
     * @return идентификаторы добавленных вложений.
     */
    suspend fun addFilesToBuffer(fileUriList: List<String>, withNotify: Boolean = true): List<UUID>
}
