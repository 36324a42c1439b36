/*
 * Shows one ConversationMessage in a MessageView and routes the view's events to a
 * MessageActionsListener. The handlers are set once in init and read conversationMessage only when
 * they fire, so bind must run before any event reaches them, because the lateinit property throws
 * if it is read earlier. Each bind swaps the message that the same handlers act on, and this lets
 * a recycled holder serve a new item without rewiring.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.AttachmentEvent.OnAttachmentClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.AuthorEvent.OnAuthorAvatarClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.ButtonsEvent.OnGrantAccessButtonClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.ButtonsEvent.OnSigningButtonClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.MediaEvent.OnMediaPlaybackError
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.MediaEvent.OnMediaRecognizedTextClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.PhoneNumberEvent.OnPhoneNumberClicked
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent.PhoneNumberEvent.OnPhoneNumberLongClicked
import ru.gardetra.sbis.design.message_view.model.MessageType
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * ViewHolder сообщения в списке специальных сообщений.
 */
internal class ConversationSpecialMessageViewHolder(
    val messageView: MessageView,
    actionsListener: MessageActionsListener
) : RecyclerView.ViewHolder(messageView) {

    /** Текущее сообщение. */
    lateinit var conversationMessage: ConversationMessage

    init {
        // Долгое нажатие выбирает сообщение, у которого есть меню действий.
        messageView.setOnLongClickListener {
            // Returning hasLongClickMenu consumes the long click only for types that have a menu;
            // other types return false and the listener is not called.
            conversationMessage.hasLongClickMenu.also { if (it) actionsListener.onMessageSelected(conversationMessage) }
        }
        messageView.changeEventListeners {
            set(OnAuthorAvatarClicked::class) {
                // A click on an avatar whose person has no uuid is dropped.
                it.model.personData.uuid?.let(actionsListener::onPhotoClicked)
            }

            // With the OnAttachmentClicked handler removed, attachment clicks are not routed, so
            // this holder never calls onMessageAttachmentClicked.
            remove(OnAttachmentClicked::class)

            set(OnSigningButtonClicked::class) {
                // One event type covers both answers, and isAccepted picks accept or reject for
                // the message bound at click time.
                if (it.isAccepted) actionsListener.onAcceptSigningButtonClicked(conversationMessage)
                else actionsListener.onRejectSigningButtonClicked(conversationMessage)
            }

            set(OnGrantAccessButtonClicked::class) {
                // Granting access also passes the clicked button as sender, while denial passes
                // only the message.
                if (it.isAccepted) actionsListener.onGrantAccessButtonClicked(
                    data = conversationMessage,
                    sender = it.button!!
                )
                else actionsListener.onDenyAccessButtonClicked(conversationMessage)
            }

            set(OnPhoneNumberClicked::class) { actionsListener.onPhoneNumberClicked(it.phoneNumber) }

            set(OnPhoneNumberLongClicked::class) { actionsListener.onPhoneNumberLongClicked(it.phoneNumber, it.messageUUID) }
            set(OnMediaRecognizedTextClicked::class) {
                actionsListener.onMediaMessageExpandClicked(
                    conversationMessage,
                    it.isExpanded
                )
            }
            set(OnMediaPlaybackError::class) { actionsListener.onMediaPlaybackError(it.error) }
        }
    }

    /**
     * Only ordinary and video messages, incoming or outgoing, count as having a long-click menu;
     * every other type gives false.
     */
    private val ConversationMessage.hasLongClickMenu: Boolean
        get() = when (viewData.type) {
            MessageType.INCOME_MESSAGE,
            MessageType.OUTCOME_MESSAGE,
            MessageType.INCOME_VIDEO_MESSAGE,
            MessageType.OUTCOME_VIDEO_MESSAGE -> true

            else -> false
        }

    fun bind(dataModel: ConversationMessage) {
        conversationMessage = dataModel
        messageView.setViewData(dataModel.viewData)
        // Set on every bind. A recycled view therefore always carries the uuid
        // of the message it currently shows.
        messageView.tag = dataModel.uuid
    }

}
