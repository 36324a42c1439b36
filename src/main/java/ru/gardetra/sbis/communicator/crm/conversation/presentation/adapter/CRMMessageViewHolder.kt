/*
 * Binds one CRM chat message to a MessageView and forwards taps on the message to the CRM actions
 * listener. The long-click menu is enabled only for incoming and outgoing plain, video and rate
 * messages.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageViewHolder
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.design.message_view.model.MessageType
import ru.gardetra.sbis.design.message_view.ui.MessageView

/**
 * ВьюХолдер для сообщения чата CRM.
 */
class CRMMessageViewHolder(
        messageView: MessageView,
        actionsListener: CRMMessageActionsListener
) : BaseMessageViewHolder<CRMConversationMessage, CRMMessageActionsListener>(messageView, actionsListener) {

    init {
        messageView.changeEventListeners {
            // The lambda reads conversationMessage when the click happens, so it reports whichever
            // message the holder shows after rebinding.
            setOnMessageClickListener {
                actionsListener.onMessageClicked(conversationMessage)
            }
        }
    }

    override val CRMConversationMessage.hasLongClickMenu: Boolean
        get() = when (viewData.type) {
            MessageType.INCOME_MESSAGE, MessageType.OUTCOME_MESSAGE, MessageType.INCOME_VIDEO_MESSAGE,
            MessageType.OUTCOME_VIDEO_MESSAGE, MessageType.INCOME_RATE_MESSAGE, MessageType.OUTCOME_RATE_MESSAGE -> true
            else -> false
        }

}
