package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.viewer.previewer.video.VideoViewerFacade

/**
 * @see AttachmentsPlugin.videoViewerFacade
 */
private val AttachmentsPlugin.videoViewerFacade by lazy {
    with(AttachmentsPlugin) {
        // Reading diComponent here builds the DI component on first access if it has not been
        // built yet.
        VideoViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
}
