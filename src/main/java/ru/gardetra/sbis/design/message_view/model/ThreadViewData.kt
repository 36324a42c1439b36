package ru.gardetra.sbis.design.message_view.model

import ru.gardetra.sbis.design.cloud_view.thread.data.ThreadData

/**
 * Класс, содержащий данные для отображения сообщения в виде треда
 *
 * @param messageData  общие данные для отображения сообщения
 * @param threadData   данные для отображения треда в сообщении
 *
 * @see MessageViewData
 * @see MessageType.THREAD_MESSAGE
 */
internal data class ThreadViewData(
    private val messageData: CoreMessageData,
    val threadData: ThreadData
) : MessageViewData, CoreMessageData by messageData {

    /**
     * The type is always THREAD_MESSAGE. Unlike cloud data, it does not depend on whether the
     * message is outgoing.
     */
    override val type: MessageType = MessageType.THREAD_MESSAGE
}
