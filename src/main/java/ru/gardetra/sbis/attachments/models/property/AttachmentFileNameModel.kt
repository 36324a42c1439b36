package ru.gardetra.sbis.attachments.models.property

/**
 * Свойство определения расширения файла.
 */
val AttachmentFileNameModel.extension: String
    get() = fileName.substringAfterLast('.', "")
