package ru.gardetra.sbis.attachments.viewer.previewer

/**
 * Содержимое просмотрщика вложения (фрагмент), показанное в контейнере.
 */
interface AttachmentPreviewerContent
