package ru.gardetra.sbis.attachments.ui.preview

/**
 * Данные для запроса превью для вложения.
 * [main] Данные для запроса превью с исходным размером
 * [lowRes] Данные для запроса превью более низкого разрешения. Может быть null, если подходящих нет.
 */
@Suppress("MemberVisibilityCanBePrivate")
internal data class AttachmentPreviewRequests(
    val main: AttachmentPreviewRequest,
    val lowRes: AttachmentPreviewRequest?
)
