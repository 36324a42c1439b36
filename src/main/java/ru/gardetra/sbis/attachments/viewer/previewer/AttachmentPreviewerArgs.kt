package ru.gardetra.sbis.attachments.viewer.previewer

/**
 * Параметры предпросмотра вложения: по их виду вьювер выбирает, чем показать вложение.
 */
sealed class AttachmentPreviewerArgs
