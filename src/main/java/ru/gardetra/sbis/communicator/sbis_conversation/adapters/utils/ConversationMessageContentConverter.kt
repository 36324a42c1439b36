package ru.gardetra.sbis.communicator.sbis_conversation.adapters.utils

import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.mapper.getCloudSenderViewData
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.design.cloud_view.model.DefaultPersonModel
import ru.gardetra.sbis.design.cloud_view.model.PersonModel

/**
 * Конвертер компонент модели данных сообщений.
 ***/
internal fun ConversationMessage.getCloudSenderPersonModel(): PersonModel =
    DefaultPersonModel(message!!.getCloudSenderViewData(), cloudSenderName(this, isChannel))

/**
 * Получить имя отправителя в формате фамилия + полное имя, если это канал и получатель пустой,
 * и фамилия + первая буква имени в противном случае.
 * @param message сообщение.
 * @param isChannel признак канала.
 */
private fun cloudSenderName(message: ConversationMessage, isChannel: Boolean): String {
    // A message counts as coming from a channel only when both the receiver's first and last names
    // are null or empty.
    val fromChannel = message.message!!.receiverName.isNullOrEmpty() && message.message!!.receiverLastName.isNullOrEmpty()
    return StringBuilder().apply {
        val name = message.message!!.senderName
        append(name.last)
        // With an empty first name the result is the last name alone, with no trailing space.
        if (name.first.isNotEmpty()) {
            append(' ')
            if (isChannel && fromChannel) {
                append(name.first)
                // Leaves only the apply block, so the full first name is not followed by the
                // initial and dot.
                return@apply
            } else {
                // Safe because the first name is non-empty here. The result is the last name, a
                // space, the first letter of the first name, then a dot.
                append(name.first.substring(0, 1))
                append(".")
            }
        }
    }.toString()
}
