package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentInternal

/**
 * @see AttachmentsPlugin.doAfterInitialize
 */
private suspend fun AttachmentsPlugin.doAfterInitialize() {
    // Registers this plugin's previewHandler with the generated AttachmentInternal once
    // initialization has finished.
    AttachmentInternal.setPreviewHandler(previewHandler)
}
