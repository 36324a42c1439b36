/*
 * Binds a service row that is either a plain service message with date and time, or a service
 * message group shown with a fold icon in place of the time. bind stores the message, points its
 * clickableSpan callback at this holder and picks one of the two layouts; recycle detaches that
 * callback again. Clicks on the whole row and onClick, the ChatSpanCallback method, report
 * adapterPosition to the ChatActionListener.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.communicator.base.conversation.R
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.setServiceContainerPadding
import ru.gardetra.sbis.communicator.base.conversation.presentation.ui.ChatActionListener
import ru.gardetra.sbis.communicator.common.util.header_date.DateViewHolder
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationServiceMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ChatSpanCallback
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

internal class ServiceViewHolder(
        view: View,
        private val chatActionListener: ChatActionListener
) : AbstractViewHolder<ConversationMessage>(view), ChatSpanCallback, DateViewHolder {

    private var serviceMessage: ConversationServiceMessage? = null
    private val serviceContainer: RelativeLayout = view.findViewById(R.id.communicator_message_item_container)
    private val dateView: TextView = view.findViewById(R.id.communicator_message_item_date)
    private val timeView: TextView = view.findViewById(R.id.communicator_message_item_time)
    private val serviceIconView: TextView = view.findViewById(R.id.communicator_service_message_icon)
    private val serviceTextView: TextView = view.findViewById(R.id.communicator_service_message_text)
    private val unfoldedIcon = view.context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_down)
    private val foldedIcon = view.context.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_right)
    /**
     * Read once per holder and used as the icon's top margin only for unfolded groups.
     */
    private val unfoldedGroupIconMarginTop = view.context.resources
            .getDimensionPixelOffset(ru.gardetra.sbis.communicator.design.R.dimen.communicator_service_message_group_unfolded_icon_margin_top)

    init {
        serviceTextView.movementMethod = CustomLinkMovementMethod.getInstance()
        // Row clicks do nothing unless the last stored message is a service group.
        view.setOnClickListener {
            serviceMessage?.takeIf { it.isServiceGroup }?.let { onClick() }
        }
    }

    override fun bindFormattedDateTime(time: FormattedDateTime) {
        // Does nothing while the fold icon is visible, so group rows never get a time or date,
        // even if this is called for them.
        if (serviceIconView.visibility != View.VISIBLE) {
            timeView.visibility = View.VISIBLE
            timeView.text = time.time
            dateView.text = time.date
            dateView.visibility = if (dateView.text.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun onClick() {
        chatActionListener.onServiceMessageClicked(adapterPosition)
    }

    override fun recycle() {
        super.recycle()
        // Detaches this holder from the span of the last bound message, so that span no longer
        // calls back into a recycled view.
        serviceMessage?.clickableSpan?.removeCallback(this)
    }

    override fun bind(data: ConversationMessage?) {
        super.bind(data)
        if (data != null) {
            // When there is no conversationServiceMessage nothing is rebound, and the previously
            // stored serviceMessage stays.
            data.conversationServiceMessage?.let { message ->
                serviceContainer.setServiceContainerPadding(data.groupConversation)
                message.clickableSpan?.callback = this
                serviceTextView.text = message.text
                serviceMessage = message
                if (message.isServiceGroup) {
                    dateView.visibility = View.GONE
                    // INVISIBLE keeps the time's space in the layout, unlike the GONE date.
                    timeView.visibility = View.INVISIBLE
                    serviceIconView.visibility = View.VISIBLE
                    var iconText = if (message.isFoldedServiceMessageGroup) {
                        foldedIcon
                    } else {
                        unfoldedIcon
                    }
                    with(serviceIconView.layoutParams as RelativeLayout.LayoutParams) {
                        topMargin = if (!message.isFoldedServiceMessageGroup) {
                            unfoldedGroupIconMarginTop
                        } else {
                            0
                        }
                    }
                    if (!message.isFoldedServiceMessageGroup) {
                        val group = message.serviceMessageGroup!!
                        // For example, 12 messages with a limit of 10 appends
                        // MORE_SERVICE_MESSAGES_SIGN, while 10 with a limit of 10 does not. The !!
                        // above requires an unfolded group to have a serviceMessageGroup.
                        if (group.messagesCount > group.unfoldedMessagesLimit) {
                            iconText += MORE_SERVICE_MESSAGES_SIGN
                        }
                    }
                    serviceIconView.text = iconText
                } else {
                    // The icon must be hidden before bindFormattedDateTime runs, because that
                    // method skips its work while the icon is visible, as it is after a group was
                    // bound to this holder.
                    serviceIconView.visibility = View.GONE
                    bindFormattedDateTime(message.formattedDateTime!!)
                }
            }
        }
    }
}
