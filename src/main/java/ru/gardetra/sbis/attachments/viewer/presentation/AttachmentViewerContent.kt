package ru.gardetra.sbis.attachments.viewer.presentation

/**
 * Содержимое, отображаемое просмотрщиком вложения: [Loading], [Stub] или [Previewer].
 */
internal sealed interface AttachmentViewerContent
