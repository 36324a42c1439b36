package ru.gardetra.sbis.attachments.ui.preview.preview

/**
 * Уникальный идентификатор превью.
 */
data class AttachmentPreviewId(
    val primaryId: String,
    val secondaryId: String
)
