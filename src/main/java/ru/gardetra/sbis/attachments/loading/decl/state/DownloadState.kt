package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Состояние загрузки файла
 */
sealed class DownloadState {

    /**
     * Идентификатор операции загрузки
     */
    abstract val id: UUID
}
