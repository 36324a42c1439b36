package ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.frescoutils.UiGenericDownloadException

/**
 * Кэш ошибок генерации превью по идентификатору вложения, чтобы при повторной привязке сразу
 * показывать заглушку ошибки.
 */
class AttachmentGeneratePreviewExceptionCache {

    private val exceptions = HashMap<AttachmentId, UiGenericDownloadException>()

    /**
     * Ошибка генерации превью вложения [attachment], если она была.
     */
    fun get(attachment: AttachmentModel): UiGenericDownloadException? = exceptions[attachment.id]

    /**
     * Запомнить ошибку [exception] генерации превью вложения [attachment].
     */
    fun put(attachment: AttachmentModel, exception: UiGenericDownloadException) {
        exceptions[attachment.id] = exception
    }
}
