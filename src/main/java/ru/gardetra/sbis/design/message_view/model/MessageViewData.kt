package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Интерфейс для моделей данных сообщения.
 */
interface MessageViewData : CoreMessageData, ComparableItem<MessageViewData> {

    /**
     * Item identity is the uuid alone; content is checked by hasTheSameContent.
     */
    override fun areTheSame(otherItem: MessageViewData): Boolean =
        uuid == otherItem.uuid

    /**
     * Тип сообщения [MessageType]
     */
    val type: MessageType
}
