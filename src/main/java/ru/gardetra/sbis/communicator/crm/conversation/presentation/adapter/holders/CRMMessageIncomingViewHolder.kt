/*
 * Builds the list row for an incoming CRM message. It inflates the incoming layout into the shared
 * CRMMessageViewHolder and, after the base bind, adds the sender and the personal flag to the
 * cloud view.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders.mapper.getCrmCloudSenderPersonModel
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool

/**
 * ViewHolder для данных входящего сообщения.
 */
internal class CRMMessageIncomingViewHolder(
        parent: ViewGroup,
        listener: CRMMessageActionsListener,
        pool: MessagesViewPool
) : CRMMessageViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(R.layout.communicator_base_message_list_item_incoming, parent, false),
        listener,
        pool
) {

    override fun bind(item: CRMConversationMessage) {
        super.bind(item)
        // Requires item.message to be non-null. The author model is built by
        // getCrmCloudSenderPersonModel in the converter file.
        cloudView.setAuthor(item.message!!.getCrmCloudSenderPersonModel())
        // Reassigned on every bind so a recycled holder always takes the flag of the current
        // message.
        cloudView.isPersonal = item.isGroupConsultation
        // A new listener replaces the previous one on each bind. Both callbacks are empty, so taps
        // on the avatar or the name do nothing.
        cloudView.setOnAuthorClickListener(object : AuthorClickListener {
            override fun onAvatarClicked(author: PersonModel) {
                // Нажатие на аватар не обрабатывается
            }

            override fun onNameClicked(author: PersonModel) {
                // Нажатие на имя автора не обрабатывается
            }
        })
    }
}
