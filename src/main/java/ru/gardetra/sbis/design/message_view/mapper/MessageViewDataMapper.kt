package ru.gardetra.sbis.design.message_view.mapper

import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Преобразователь модели сообщения в данные для отображения в MessageView.
 */
interface MessageViewDataMapper {

    /**
     * Преобразовать сообщение.
     *
     * @param model модель сообщения.
     * @param allowCopy разрешено ли копирование текста.
     * @param isPublic признак публичного сообщения.
     * @param previousMessageTimestamp время предыдущего сообщения.
     */
    fun map(
        model: Message,
        allowCopy: Boolean,
        isPublic: Boolean,
        previousMessageTimestamp: Long? = null
    ): MessageViewData
}
