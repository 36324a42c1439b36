/*
 * Reports the heights of the default attachment preview sizes as the preferred preview sizes,
 * computed once.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.generated.HandlePreview
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory

class AttachmentsPreviewHandler : HandlePreview() {

    /**
     * Because this is lazy, AttachmentsPlugin.application is first read on the first request, not
     * at construction.
     */
    val heights: List<Int> by lazy {
        AttachmentPreviewSourcesFactory.createDefaultSizes(AttachmentsPlugin.application).map { it.height }
    }

    override fun getPreferredPreviewSizes(): ArrayList<Int> {
        return ArrayList(heights)
    }
}
