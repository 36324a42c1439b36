package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Событие прикрепления/изменения вложения в галерею.
 *
 * @property attachmentId        идентификатор вложения
 * @property originalLocalUri    локальный uri оригинального файла
 * @property isLocal             является ли локальным файлом
 */
data class AttachmentAttachEvent(
    val attachmentId: AttachmentId,
    val barcodeInfo: AttachmentBarcodeInfo?,
    val originalLocalUri: String?,
    val isLocal: Boolean
)
