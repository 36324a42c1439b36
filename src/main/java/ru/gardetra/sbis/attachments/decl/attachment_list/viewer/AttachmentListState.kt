package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Состояние списка вложений
 *
 * @property attachmentsCount количество вложений
 * @property uploadAttachmentsCount количество вложений, находящихся в процессе прикрепления
 * @property errorUploadAttachmentsCount количество вложений с ошибками
 */
data class AttachmentListState(
    val attachmentsCount: Int,
    val uploadAttachmentsCount: Int,
    val errorUploadAttachmentsCount: Int
)
