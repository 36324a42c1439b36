/*
 * Builds a fresh AttachmentViewerFacade on each call from AttachmentsPlugin's themedContext and
 * its DI component's preview content builder.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.viewer.AttachmentViewerFacade

internal class AttachmentViewerFacadeProvider : () -> AttachmentViewerFacade {
    override fun invoke(): AttachmentViewerFacade = AttachmentsPlugin.run {
        return@run AttachmentViewerFacade(themedContext, diComponent.attachmentPreviewContentBuilder)
    }
}
