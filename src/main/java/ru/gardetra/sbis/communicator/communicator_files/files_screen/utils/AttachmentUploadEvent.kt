package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

import java.util.UUID

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Событие взаимодействия с загрузкой вложения на экране файлов переписки.
 */
sealed interface AttachmentUploadEvent {

    /** Удалить загружаемое вложение [fileId]. */
    data class Delete(val fileId: UUID) : AttachmentUploadEvent

    /** Показать ошибку [error] загрузки вложения [model]. */
    data class Error(val model: AttachmentModel, val error: String) : AttachmentUploadEvent

    /** Повторить загрузку вложения [model]. */
    data class Retry(val model: AttachmentModel) : AttachmentUploadEvent
}
