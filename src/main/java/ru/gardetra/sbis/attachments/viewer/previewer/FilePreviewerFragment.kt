package ru.gardetra.sbis.attachments.viewer.previewer

import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId

private const val MAX_EXTENSION_LENGTH = 8

/**
 * Builds the preview id from the text forms of localId and diskUuid.
 */
fun AttachmentId.asPreviewId(): AttachmentPreviewId {
    return AttachmentPreviewId(localId.toString(), diskUuid.toString())
}
