/*
 * Answers every message-panel result query with a fixed value and never reads the message. The
 * error checks always report no error, while the getters return no content items, empty error
 * text, a new sender and no UUID.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.domain

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.message_panel.decl.MessageResultHelper
import ru.gardetra.sbis.persons.IPersonModel
import ru.gardetra.sbis.persons.PersonModel

/**
 * Хелпер для получения данных из результатов работы message-panel.
 */
internal class ShareMessageResultHelper : MessageResultHelper<Any, Any> {

    override fun getMessageContent(message: Any): List<MessageContentItem> {
        return emptyList()
    }

    override fun getResultError(message: Any): String {
        return ""
    }

    /**
     * A new PersonModel is built on each call, so callers never share one sender instance.
     */
    override fun getSender(message: Any): IPersonModel {
        return PersonModel()
    }

    override fun getSentResultError(message: Any): String {
        return ""
    }

    /**
     * Null means no sent-message UUID is reported.
     */
    override fun getSentMessageUuid(message: Any): UUID? {
        return null
    }

    override fun isResultError(message: Any): Boolean {
        return false
    }

    override fun isSentResultError(message: Any): Boolean {
        return false
    }
}
