package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageViewHolder
import ru.gardetra.sbis.communicator.sbis_conversation.utils.ConversationViewPool
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Списочный хедер для диалога
 *
 * @property message данные сообщения
 * @property scenario сценарий работы со списком
 * @property conversationViewPool пул реиспользуемых вью для ячейки
 * @property messageActionsListener  слушатель для работы с сообщением вне списка
 *
 * @see Item
 * @see ViewHolder
 */
internal class ConversationSpecialMessagesItemViewHolder(
    conversationViewPool: ConversationViewPool,
    messageActionsListener: MessageActionsListener,
    message: ConversationMessage,
    scenario: ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario,
) : Item<ConversationMessage, ConversationSpecialMessageViewHolder>(
    data = message,
    viewHolderHelper = ConversationSpecialMessagesItemHolderHelper(
        conversationViewPool = conversationViewPool,
        messageActionsListener = messageActionsListener,
        scenario = scenario
    ),
    options = Options(isDismissable = true)
) {}
