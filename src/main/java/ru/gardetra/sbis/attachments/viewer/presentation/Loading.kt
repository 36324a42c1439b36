package ru.gardetra.sbis.attachments.viewer.presentation

/**
 * Вложение загружается: показывается прогресс.
 */
internal data object Loading : AttachmentViewerContent
