package ru.gardetra.sbis.message_panel.decl

import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.persons.IPersonModel
import ru.gardetra.sbis.persons.PersonModel

/**
 * [MessageResultHelper] для сообщений без содержимого и отправителя: пустое содержимое и пустая модель персоны.
 */
abstract class SimpleMessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT> :
    MessageResultHelper<MESSAGE_RESULT, MESSAGE_SENT_RESULT> {

    override fun getMessageContent(message: MESSAGE_RESULT): List<MessageContentItem> = emptyList()

    override fun getSender(message: MESSAGE_RESULT): IPersonModel = PersonModel()
}
