package ru.gardetra.sbis.attachments.encryption.decl

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Слушатель расшифровки вложения.
 */
interface AttachmentDecryptionListener {

    /** Вложение [attachmentId] расшифровано. */
    fun onAttachmentDecryptionSuccess(attachmentId: AttachmentId)

    /** Зашифрованное вложение [attachmentId] скачано. */
    fun onEncryptAttachmentDownloadSuccess(attachmentId: AttachmentId)
}
