/*
 * Supplies the list framework with view holders for special message items. createViewHolder takes
 * a message view from the shared ConversationViewPool instead of inflating one into parentView,
 * and bindToViewHolder hands the item's ConversationMessage to that holder.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data

import android.view.ViewGroup

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageViewHolder
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPool
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Описание поведения прикрепленных сообщений диалога [ConversationSpecialMessagesItemViewHolder] в списке
 *
 * @property conversationViewPool пул реиспользуемых вью для ячейки
 * @property messageActionsListener  слушатель для работы с сообщением вне списка
 */
internal class ConversationSpecialMessagesItemHolderHelper(
    private val conversationViewPool: ConversationViewPool,
    private val messageActionsListener: MessageActionsListener,
    private val scenario: ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario,
) : ViewHolderHelper<ConversationMessage, ConversationSpecialMessageViewHolder> {

    override fun bindToViewHolder(
        data: ConversationMessage,
        viewHolder: ConversationSpecialMessageViewHolder
    ) {
        viewHolder.bind(
            dataModel = data
        )
    }

    /**
     * parentView is not used; each new holder gets the pool's next message view together with the
     * listener passed in by the item.
     */
    override fun createViewHolder(parentView: ViewGroup): ConversationSpecialMessageViewHolder {
        return ConversationSpecialMessageViewHolder(
            conversationViewPool.getMessageView(),
            messageActionsListener
        )
    }
}
