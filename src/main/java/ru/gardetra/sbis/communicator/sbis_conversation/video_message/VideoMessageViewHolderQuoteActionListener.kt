/*
 * Passes the uuid of the clicked quoted message to the actions listener unchanged.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import java.util.UUID

import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.design.cloud_view.content.quote.QuoteClickListener

/**
 * Listener действий над цитатами
 */
internal class VideoMessageViewHolderQuoteActionListener(
    private val actionsListener: MessageActionsListener
) : QuoteClickListener {

    override fun onQuoteClicked(quotedMessageUuid: UUID) {
        actionsListener.onQuoteClicked(quotedMessageUuid)
    }
}
