/*
 * Builds card list viewers as fragments. Each call wraps the preview settings and the component
 * key into one args object, hands it to a new fragment instance, and returns that fragment through
 * the AttachmentCardListViewer interface.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerArgs
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerFragment
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings

/**
 * Реализация [AttachmentListViewerFactory].
 */
internal class AttachmentListViewerFactoryImpl : AttachmentListViewerFactory {

    /**
     * A new fragment is made on every call; nothing is cached here.
     */
    override fun createAttachmentCardListViewer(
        previewSettings: AttachmentCardPreviewSettings,
        componentKey: String
    ): AttachmentCardListViewer =
        AttachmentCardListViewerFragment.newInstance(AttachmentCardListViewerArgs(previewSettings, componentKey))
}
