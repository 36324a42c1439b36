package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.viewer.previewer.video.WebVideoViewerFacade

/**
 * @see AttachmentsPlugin.webVideoViewerFacade
 */
private val AttachmentsPlugin.webVideoViewerFacade by lazy {
    with(AttachmentsPlugin) {
        // Built the same way as VideoViewerFacade, from themedContext and the component's
        // attachmentPreviewContentBuilder.
        WebVideoViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
}
