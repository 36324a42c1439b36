/*
 * Applies each emitted attachments list to an AttachmentsView: it hides the view for an empty
 * list, shows it otherwise, then submits the list to the view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility

/**
 * Attachments flow collector
 */
class AttachmentsCollector(private val view: AttachmentsView) : FlowCollector<List<AttachmentRegisterModel>> {

    /**
     * Emit - changing AttachmentsView
     */
    override suspend fun emit(value: List<AttachmentRegisterModel>) {
        // For example, an empty list gives GONE, and a list with one attachment gives VISIBLE.
        val attachmentsVisibility = if (value.isEmpty()) {
            AttachmentsViewVisibility.GONE
        } else {
            AttachmentsViewVisibility.VISIBLE
        }
        // Visibility is set before submitList. Equal consecutive lists are not skipped here,
        // unlike in collectAttachments.
        view.setVisibility(attachmentsVisibility)
        view.submitList(value)
    }
}
