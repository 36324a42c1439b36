/*
 * Shows a service message that carries materials. bind turns the inner Message into CloudViewData
 * with the shared view pool and the action listener, then hands it to a MessageBlockView. It also
 * sets padding for group conversations and fills the date and time labels. The text holder and the
 * view pool are set on the block view once, in init, before any bind.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.setServiceContainerPadding
import ru.gardetra.sbis.communicator.common.util.header_date.DateViewHolder
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.utils.convert
import ru.gardetra.sbis.design.cloud_view.content.MessageBlockView
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view_integration.RichTextMessageBlockTextHolder
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

internal class ServiceMaterialsViewHolder(
        view: View,
        private val chatActionListener: MessageActionsListener,
        private val viewPool: MessagesViewPool
) : AbstractViewHolder<ConversationMessage>(view), DateViewHolder {

    private val serviceMaterialContainer: RelativeLayout = view.findViewById(R.id.communicator_message_attachment_item_container)
    private val dateView: TextView = view.findViewById(R.id.communicator_message_materials_item_date)
    private val timeView: TextView = view.findViewById(R.id.communicator_message_materials_item_time)
    private val content: MessageBlockView = view.findViewById(R.id.communicator_service_message_materials_content)

    init {
        content.setMessageBlockTextHolder(RichTextMessageBlockTextHolder())
        content.viewPool = viewPool
    }

    private fun getCloudViewDataFromMessage(message: ConversationMessage): CloudViewData? {
        // Only the listener, the view pool and the context are passed, with the three middle
        // arguments null. The result is null when there is no inner message.
        return message.message?.convert(
                chatActionListener,
                null,
                null,
                null,
                viewPool,
                itemView.context
        )
    }

    override fun bindFormattedDateTime(time: FormattedDateTime) {
        timeView.visibility = View.VISIBLE
        timeView.text = time.time
        dateView.text = time.date
        // Time is always shown, while a blank date is hidden, so an empty date string leaves only
        // the time visible.
        dateView.visibility = if (dateView.text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }


    override fun bind(data: ConversationMessage?) {
        super.bind(data)
        if (data != null) {
            serviceMaterialContainer.setServiceContainerPadding(data.groupConversation)
            // Both !! assume a bound item has an inner message and a formattedDateTime; a null in
            // either throws here.
            content.setMessage(getCloudViewDataFromMessage(data)!!, false)
            bindFormattedDateTime(data.formattedDateTime!!)
        }
    }
}
