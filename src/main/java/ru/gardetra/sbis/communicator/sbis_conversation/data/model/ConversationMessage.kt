package ru.gardetra.sbis.communicator.sbis_conversation.data.model

import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.base.conversation.data.model.BaseConversationMessage
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.message_view.model.MessageViewData

/**
 * Сообщение переписки: обычное ([message]) и/или сервисное ([conversationServiceMessage]).
 *
 * @param commonMessage сообщение.
 * @param serviceMessage сервисное сообщение.
 * @param messageViewData данные отображения сообщения, если уже построены.
 * @param isChannel признак канала.
 * @param groupConversation признак групповой переписки.
 */
class ConversationMessage(
    commonMessage: Message?,
    serviceMessage: ConversationServiceMessage?,
    messageViewData: MessageViewData? = null,
    val isChannel: Boolean = false,
    val groupConversation: Boolean = false
) : BaseConversationMessage {

    /** Сообщение переписки. */
    constructor(message: Message, groupConversation: Boolean, isChannel: Boolean) :
        this(message, null, null, isChannel, groupConversation)

    /** Сервисное сообщение переписки. */
    constructor(serviceMessage: ConversationServiceMessage, groupConversation: Boolean, isChannel: Boolean) :
        this(null, serviceMessage, null, isChannel, groupConversation)

    override val message: Message? = commonMessage

    /** Сервисное сообщение. */
    val conversationServiceMessage: ConversationServiceMessage? = serviceMessage

    /** Данные отображения сообщения. */
    lateinit var viewData: MessageViewData

    init {
        messageViewData?.let { viewData = it }
    }

    override val uuid: UUID?
        get() = message?.uuid ?: conversationServiceMessage?.uuid

    override val syncStatus: SyncStatus
        get() = message?.syncStatus ?: SyncStatus.SUCCEEDED

    override val isOutgoing: Boolean
        get() = message?.outgoing ?: conversationServiceMessage?.outgoing ?: false

    override var formattedDateTime: FormattedDateTime? = null
}
