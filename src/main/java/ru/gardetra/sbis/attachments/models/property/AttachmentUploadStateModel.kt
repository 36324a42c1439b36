package ru.gardetra.sbis.attachments.models.property

/**
 * Состояние загрузки вложения.
 */
interface AttachmentUploadStateModel {
    /**
     * Состояние загрузки вложения.
     */
    val state: UploadState
}
