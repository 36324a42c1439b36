package ru.gardetra.sbis.attachments.models.property

/**
 * Количество чужих подписей вложения.
 */
interface AttachmentForeignSignsCountModel {
    /**
     * Количество чужих подписей вложения.
     */
    val foreignSignsCount: Int
}
