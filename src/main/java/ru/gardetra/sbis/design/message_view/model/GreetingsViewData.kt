package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.communication_decl.crm.GreetingModel

/**
 * Модель данных для показа сообщения-кнопок приветствия.
 *
 * @param greetings Список вариантов приветствия.
 * @param messageData Базовая модель сообщения, которая содержит данные необходимые для показа списка кнопок.
 */
data class GreetingsViewData(
    val greetings: List<GreetingModel>,
    private val messageData: CoreMessageData = CoreMessageDataImpl()
) : MessageViewData, CoreMessageData by messageData {

    /**
     * Order is ignored: the lists match when they are the same size and every greeting of the
     * other list is present here.
     */
    override fun hasTheSameContent(otherItem: MessageViewData): Boolean {
        return otherItem is GreetingsViewData
                && greetings.size == otherItem.greetings.size
                && greetings.containsAll(otherItem.greetings)
    }

    override val type: MessageType = MessageType.GREETINGS_BUTTONS
}
