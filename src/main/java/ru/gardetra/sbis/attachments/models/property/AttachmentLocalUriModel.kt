package ru.gardetra.sbis.attachments.models.property

/**
 * Локальная ссылка на файл вложения.
 */
interface AttachmentLocalUriModel {
    /**
     * Локальная ссылка на файл вложения.
     */
    val localUri: String?
}
