package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool

/**
 * ViewHolder для данных исходящего сообщения.
 */
internal class CRMMessageOutgoingViewHolder(
        parent: ViewGroup,
        listener: CRMMessageActionsListener,
        pool: MessagesViewPool
) : CRMMessageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.communicator_base_message_list_item_outgoing, parent, false),
        listener,
        pool
)
