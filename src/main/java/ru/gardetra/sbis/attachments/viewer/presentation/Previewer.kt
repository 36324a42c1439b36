package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs

/**
 * Вложение показывается просмотрщиком по аргументам [args].
 */
internal data class Previewer<ARGS : AttachmentPreviewerArgs>(val args: ARGS) : AttachmentViewerContent
