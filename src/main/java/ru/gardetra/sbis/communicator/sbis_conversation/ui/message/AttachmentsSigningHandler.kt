/*
 * Chooses what the view shows for a list of attachment UUIDs: a toast when the list is empty,
 * signing otherwise.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import java.util.UUID

import ru.gardetra.sbis.communicator.design.R

/**
 * Показывает подписание вложений или сообщение о том, что вложения ещё загружаются.
 */
private class AttachmentsSigningHandler(
    private val view: ConversationMessagesContract.View
) : Function1<List<UUID>, Unit> {
    override fun invoke(unreadAttachmentsUuids: List<UUID>) {
        // An empty list shows the loading string instead of opening signing with no attachments.
        if (unreadAttachmentsUuids.isEmpty()) {
            view.showToast(R.string.communicator_attachments_loading_to_sign)
        } else {
            view.showAttachmentsSigning(unreadAttachmentsUuids)
        }
    }
}
