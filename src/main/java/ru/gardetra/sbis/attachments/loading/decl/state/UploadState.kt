package ru.gardetra.sbis.attachments.loading.decl.state

import java.util.UUID

/**
 * Состояние загрузки файла в облако.
 *
 * @property id Идентификатор загрузки.
 */
sealed class UploadState {
    abstract val id: UUID
}
