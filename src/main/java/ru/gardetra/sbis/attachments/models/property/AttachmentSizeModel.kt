package ru.gardetra.sbis.attachments.models.property

/**
 * Признак невалидного размера файла;
 */
const val ATTACHMENT_UNKNOWN_SIZE = -1L

/**
 * Признак, прочитан ли размер файла успешно.
 */
val AttachmentSizeModel.isValidSize: Boolean
    get() = size != ATTACHMENT_UNKNOWN_SIZE

/**
 * Размер файла вложения в байтах.
 */
interface AttachmentSizeModel {
    /**
     * Размер файла вложения в байтах.
     */
    val size: Long
}
