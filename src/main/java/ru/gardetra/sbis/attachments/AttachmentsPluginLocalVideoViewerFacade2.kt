package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.viewer.previewer.video.LocalVideoViewerFacade

/**
 * @see AttachmentsPlugin.localVideoViewerFacade
 */
private val AttachmentsPlugin.localVideoViewerFacade by lazy {
    // Reading themedContext here may trigger its null check and fallback the first time it is
    // used.
    LocalVideoViewerFacade(AttachmentsPlugin.themedContext)
}
