package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.data.mapper.MessageMapper
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage

/**
 * Преобразователь полученного по идентификатору сообщения в модель сообщения в слое данных.
 *
 * @property mapper Класс, который преобразует модель сообщения Communicator SDK в модель сообщения слоя данных.
 */
internal class MessageToConversationMessageMapper(
    private val mapper: MessageMapper
) : (Message) -> ConversationMessage {

    /**
     * Adapts MessageMapper.apply to a Kotlin function type, so it can be passed where a (Message)
     * -> ConversationMessage is expected.
     */
    override fun invoke(message: Message): ConversationMessage = mapper.apply(message)
}
