package ru.gardetra.sbis.attachments.models.property

/**
 * Размеры превью вложения.
 */
interface AttachmentPreviewSizeModel {
    /**
     * Ширина превью.
     */
    val previewWidth: Int

    /**
     * Высота превью.
     */
    val previewHeight: Int
}
