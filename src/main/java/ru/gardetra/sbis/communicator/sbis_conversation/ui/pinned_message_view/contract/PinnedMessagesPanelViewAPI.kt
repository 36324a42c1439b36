package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract

import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageExpandListListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageLongClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnUnpinMessageListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessagesLoadingState

/**
 * Public API of pinned messages panel
 */
interface PinnedMessagesPanelViewAPI {
    /**
     * For switch on or off set message timestamp function
     */
    var switchOnSetMessageTimestampDisabled: Boolean

    /**
     * For set pinned messages panel state
     */
    fun setVisibilityParams(
        searchListViewModeActive: Boolean,
    )

    /**
     * For set pinned messages panel loading state
     */
    fun setLoadingState(state: PinnedMessagesLoadingState)

    /**
     * For set pinned messages list
     */
    fun setMessages(messages: List<PinnedMessage>)

    /**
     * For set timestamp of message
     */
    fun setMessageTimestamp(timestamp: Long, forced: Boolean = false)

    /**
     * For move to next pinned message
     */
    fun moveToNextMessage()

    /**
     * For set OnPinnedMessageExpandListListener listener
     */
    var onPinnedMessageExpandListListener: OnPinnedMessageExpandListListener?

    /**
     * For set OnPinnedMessageClickListener listener
     */
    var onPinnedMessageClickListener: OnPinnedMessageClickListener?

    /**
     * For set OnPinnedMessageLongClickListener listener
     */
    var onPinnedMessageLongClickListener: OnPinnedMessageLongClickListener?

    /**
     * For set OnUnpinMessageListener listener
     */
    var onUnpinMessageListener: OnUnpinMessageListener?

}
