package ru.gardetra.sbis.attachments.models.property

/**
 * Свойство определения расширения файла.
 */
val AttachmentFileNameModel.extension: String
    get() = fileName.substringAfterLast('.', "")

/**
 * Имя файла вложения.
 */
interface AttachmentFileNameModel {
    /**
     * Имя файла вложения.
     */
    val fileName: String
}
