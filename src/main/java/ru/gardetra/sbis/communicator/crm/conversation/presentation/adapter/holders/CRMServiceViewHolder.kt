/*
 * Renders a system notification row in the CRM conversation list. bind reads the item's service
 * message, sets its text and hides the icon. It then hands the optional date and time to
 * bindFormattedDateTime, which also implements the DateViewHolder interface. The icon must be
 * hidden before that call, because bindFormattedDateTime does nothing while the icon is visible.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.setServiceContainerPadding
import ru.gardetra.sbis.communicator.common.util.header_date.DateViewHolder
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMServiceMessage
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * ViewHolder для данных о системном оповещении.
 */
internal class CRMServiceViewHolder(
        parent: ViewGroup
) : AbstractViewHolder<CRMConversationMessage>(
        LayoutInflater.from(parent.context).inflate(R.layout.communicator_base_message_list_item_service, parent, false)
),
        DateViewHolder {

    private val serviceContainer = itemView.findViewById<RelativeLayout>(R.id.communicator_message_item_container)
    private val dateView = itemView.findViewById<TextView>(R.id.communicator_message_item_date)
    private val timeView = itemView.findViewById<TextView>(R.id.communicator_message_item_time)
    private val serviceIconView = itemView.findViewById<TextView>(R.id.communicator_service_message_icon)
    private val serviceTextView: TextView = itemView.findViewById(R.id.communicator_service_message_text)
    private var serviceMessage: CRMServiceMessage? = null

    init {
        // Set once at construction, so span clicks in the service text go through
        // CustomLinkMovementMethod for every bind.
        serviceTextView.movementMethod = CustomLinkMovementMethod.getInstance()
    }

    override fun bindFormattedDateTime(dateTime: FormattedDateTime) {
        if (serviceIconView.isVisible) return // при видимой иконке дату не показываем

        timeView.isVisible = true
        timeView.text = dateTime.time
        dateView.text = dateTime.date
        // The date is hidden when blank, for example "" or "  ". The time stays visible either
        // way.
        dateView.isVisible = !dateView.text.isNullOrBlank()

    }

    override fun bind(item: CRMConversationMessage?) {
        super.bind(item)
        // When item is null or has no service message, only super.bind runs and none of these
        // views change.
        item?.conversationServiceMessage?.let {
            serviceContainer.setServiceContainerPadding(true)
            serviceTextView.text = it.text
            serviceMessage = it
            // Must come before the next line; a visible icon would make bindFormattedDateTime
            // return at once.
            serviceIconView.isVisible = false
            // A null formattedDateTime leaves the time and date views as they were.
            it.formattedDateTime?.let(this::bindFormattedDateTime)
        }
    }
}
