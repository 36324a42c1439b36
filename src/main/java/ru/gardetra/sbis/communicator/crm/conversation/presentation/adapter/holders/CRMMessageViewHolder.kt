/*
 * Serves as the common holder for incoming and outgoing CRM message rows. Construction marks the
 * row selectable and installs a rich-text holder on the cloud view. The base class asks for
 * CloudViewData, which comes from the Message.convert extension, and callers can toggle a
 * highlight background.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders

import android.graphics.drawable.ColorDrawable
import android.view.View
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageViewHolder
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.CRMMessageActionsListener
import ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter.holders.mapper.convert
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view_integration.RichTextMessageBlockTextHolder
import ru.gardetra.sbis.design.utils.ThemeUtil

internal open class CRMMessageViewHolder(
        itemView: View,
        listener: CRMMessageActionsListener,
        messagesViewPool: MessagesViewPool
) : BaseMessageViewHolder<CRMConversationMessage, CRMMessageActionsListener>(itemView, listener, messagesViewPool) {
    
    /**
     * Runs once per holder, so the selectable flag and text holder stay in place across every
     * later bind.
     */
    init {
        isSelectable = true
        this.cloudView.setTextHolder(RichTextMessageBlockTextHolder())
    }

    override fun getCloudViewDataFromMessage(message: CRMConversationMessage): CloudViewData {
        // Requires message to be non-null. The holder's actionsListener and viewPool go into
        // convert, so attachment and quote taps built there reach actionsListener.
        return message.message!!.convert(actionsListener, viewPool, cloudView.context)
    }
    
    fun changeMessageHighlight(highlight: Boolean) {
        // True paints a new ColorDrawable of the theme's secondary background color, resolved from
        // the item view's context on each call. False passes null instead.
        setMessageBackground(
            if (highlight) {
                ColorDrawable(
                    ThemeUtil.getThemeColorInt(itemView.context, ru.gardetra.sbis.design.R.attr.secondaryBackgroundColor)
                )
            } else {
                null
            }
        )
    }

}
