/*
 * Launches collection of an attachments flow through the controller. It drops a list equal to the
 * one just before it, then toggles the view's visibility and submits each new list.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewVisibility

/**
 * Attachments collector without repeats
 */
private fun MessagePanelViewController.collectAttachments(flow: Flow<List<AttachmentRegisterModel>>, view: AttachmentsView) {
    // distinctUntilChanged compares with equals, so the sequence [a], [a], [] reaches the view
    // only as [a], then [].
    flow.distinctUntilChanged().launchCollect { attachments ->
        val attachmentsVisibility = if (attachments.isEmpty()) {
            AttachmentsViewVisibility.GONE
        } else {
            AttachmentsViewVisibility.VISIBLE
        }
        // An empty list hides the view and is still submitted to it afterwards.
        view.setVisibility(attachmentsVisibility)
        view.submitList(attachments)
    }
}
