/*
 * Wraps a CoreMessageData by delegation together with an optional thread-creation text. Equality
 * and the hash use only those two values.
 */
package ru.gardetra.sbis.design.message_view.model

/**
 * Вью-дата для сообщения о создании треда.
 */
data class ThreadCreationViewData(
        private val messageData: CoreMessageData,
        val text: CharSequence?
): MessageViewData, CoreMessageData by messageData {

    override val type = MessageType.THREAD_CREATION_MESSAGE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThreadCreationViewData) return false

        if (messageData != other.messageData) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = messageData.hashCode()
        // A null text adds 0. For example, a data hash of 1 and a text hash of 2 give 31*1+2 = 33.
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
