/*
 * Takes message events from the special-messages list and turns three of them into store intents:
 * a message selection, a sender photo click and an action icon click. Every other callback does
 * nothing, and the expand callback always returns false. init must be called with the store first,
 * because until then the safe calls drop all events.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special

import android.view.View
import java.util.UUID
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore

/**
 * Слушатель событий в сообщении.
 */
internal class ConversationSpecialMessageActionListener : MessageActionsListener {

    /**
     * Stays null until init; a second init replaces it.
     */
    private var store: ConversationSpecialMessagesStore? = null

    /**
     * Установка UI-стора для интеграции событий с UI.
     */
    fun init(
        store: ConversationSpecialMessagesStore
    ) {
        this.store = store
    }

    override fun onGrantAccessButtonClicked(data: ConversationMessage, sender: View) {

    }

    override fun onDenyAccessButtonClicked(data: ConversationMessage) {

    }

    override fun onRejectSigningButtonClicked(data: ConversationMessage) {

    }

    override fun onAcceptSigningButtonClicked(data: ConversationMessage) {

    }

    override fun onPhoneNumberClicked(phoneNumber: String) {

    }

    override fun onPhoneNumberLongClicked(phoneNumber: String, messageUUID: UUID) {

    }

    override fun onMediaPlaybackError(error: Throwable) {

    }

    override fun onMessageAttachmentClicked(message: Message, attachmentViewModel: AttachmentViewModel) {

    }

    override fun onQuoteClicked(uuid: UUID) {

    }

    override fun onLinkClicked() {

    }

    override fun onMessageSelected(conversationMessage: ConversationMessage) {
        store?.accept(ConversationSpecialMessagesStore.Intent.SelectMessage(conversationMessage))
    }

    override fun onThreadCreationServiceClicked(data: ConversationMessage) {

    }

    override fun onMediaMessageExpandClicked(data: ConversationMessage, isExpanded: Boolean): Boolean {
        // Always false, and no expand state is kept in this listener.
        return false
    }

    override fun onThreadMessageClicked(data: ConversationMessage) {

    }

    override fun onServiceMessageClicked(position: Int) {

    }

    override fun onSenderNameClicked(senderUuid: UUID) {

    }

    override fun onPhotoClicked(senderUuid: UUID) {
        // A photo click is routed by sender uuid, while onSenderNameClicked for the same sender
        // does nothing.
        store?.accept(ConversationSpecialMessagesStore.Intent.ShowPersonCard(senderUuid))
    }

    override fun onActionIconClicked(message: ConversationMessage) {
        // The quote and thread-message callbacks are no-ops, but this click reaches the store as
        // GoToMessage.
        store?.accept(ConversationSpecialMessagesStore.Intent.GoToMessage(message))
    }
}
