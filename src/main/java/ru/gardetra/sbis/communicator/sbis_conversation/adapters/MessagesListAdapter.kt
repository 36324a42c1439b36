package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationMessageListAdapter

/**
 * Количество воспроизводимых ячеек для каждого типа одной вьюшки
 * */
private const val MAX_RECYCLED_VIEWS_FOR_TYPE = 50

/**
 * View type ids must stay distinct, since RecyclerView tells cell types apart by this value.
 */
internal const val INCOMING_MESSAGE = 2

internal const val OUTGOING_MESSAGE = 3

internal const val CHAT_SERVICE_MESSAGE = 4

internal const val CHAT_SERVICE_MESSAGE_AS_MESSAGE = 5

internal const val INCOMING_VIDEO_MESSAGE = 6

internal const val OUTGOING_VIDEO_MESSAGE = 7

/**
 * Адаптер секции списка сообщений переписки: показывает сообщения переписки ([ConversationMessage])
 * ячейками [ConversationMessageListAdapter] по их данным отображения.
 */
class MessagesListAdapter : ConversationMessageListAdapter(), ListSectionAdapter<ListItem> {

    /** Показанные сообщения, в порядке списка. */
    var data: List<ConversationMessage> = emptyList()
        private set

    /** Выделенное сообщение, null - выделения нет. */
    var highlightedMessageUuid: UUID? = null

    /** Показать сообщения [messages]. */
    fun setData(messages: List<ConversationMessage>?) {
        data = messages.orEmpty()
        setMessages(data.map { it.viewData })
    }

    /** Позиция сообщения [message] в списке, -1 - его нет. */
    fun getPosition(message: ConversationMessage): Int = data.indexOf(message)

    override fun getSectionItem(position: Int): ListItem? = null

    /** Сохранить выделенное сообщение в [outState]. */
    fun onSavedInstanceState(outState: Bundle) {
        outState.putSerializable(HIGHLIGHTED_MESSAGE_UUID, highlightedMessageUuid)
    }

    /** Восстановить выделенное сообщение из [savedInstanceState]. */
    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        highlightedMessageUuid = savedInstanceState.getSerializable(HIGHLIGHTED_MESSAGE_UUID) as? UUID
    }

    private companion object {
        const val HIGHLIGHTED_MESSAGE_UUID = "messages_list_highlighted_message_uuid"
    }
}
