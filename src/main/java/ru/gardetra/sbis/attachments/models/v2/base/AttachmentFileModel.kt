package ru.gardetra.sbis.attachments.models.v2.base

/**
 * Модель вложения-файла.
 */
interface AttachmentFileModel : AttachmentModel
