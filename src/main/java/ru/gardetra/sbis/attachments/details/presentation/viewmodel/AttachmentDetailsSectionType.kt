package ru.gardetra.sbis.attachments.details.presentation.viewmodel

/**
 * Тип секции карточки вложения.
 */
enum class AttachmentDetailsSectionType {
    /** Редакции */
    REDACTION,
    /** Права доступа */
    ACCESS_RIGHTS
}
