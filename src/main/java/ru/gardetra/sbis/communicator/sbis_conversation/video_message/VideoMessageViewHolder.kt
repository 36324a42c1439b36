/*
 * Concrete holder for ConversationMessage. It converts the message with Message.convert and then
 * sets the author, receiver and personal state from whether the chat is a group and the message's
 * direction. Its three listeners are created once per holder and read the holder's current
 * conversationMessage when an event fires, so they stay correct as the holder is reused.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.video_message

import android.view.View

import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.mapper.getCloudReceiverInfo
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.mapper.getCloudSenderPersonModel
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.design.video_message_view.model.VideoMessageCloudViewData

/**
 * ViewHolder для видео-сообщения
 *
 * @param actionsListener Обработчик событий от [videoMessageCloudView]
 *
 * @see [BaseVideoMessageViewHolder]
 */
class VideoMessageViewHolder(
    view: View,
    actionsListener: MessageActionsListener
) : BaseVideoMessageViewHolder<ConversationMessage, MessageActionsListener>(view, actionsListener) {

    /**
     * Created lazily, on the first bind of an incoming message in a group chat.
     */
    private val authorClickListener by lazy {
        VideoMessageViewHolderAuthorClickListener(this, actionsListener)
    }

    // Listener дейтсвий над медиа
    private val mediaMessageActionListener =
        VideoMessageViewHolderMediaActionListener(actionsListener, this)

    // Listener действий над цитатами
    private val quoteActionListener = VideoMessageViewHolderQuoteActionListener(actionsListener)

    /**
     * message.message must be non-null here.
     */
    override fun getVideoMessageContentDataFromMessage(message: ConversationMessage): VideoMessageCloudViewData {
        return message.message!!.convert(mediaMessageActionListener, quoteActionListener)
    }

    override fun bind(item: ConversationMessage) {
        // super.bind runs first, so conversationMessage is already the new item when the listeners
        // below are attached.
        super.bind(item)
        val message = item.message!!
        with(videoMessageCloudView) {
            // The message is marked personal only when it is incoming in a group chat.
            isPersonal = item.groupConversation && !item.isOutgoing
            canBeQuoted = message.isQuotable
            videoMessageView.actionListener = mediaMessageActionListener

            // Group and incoming: receiver, author and author click are set. Group and outgoing:
            // receiver is set, and author and its click are cleared. Not a group: author and
            // receiver are cleared.
            if (item.groupConversation) {
                receiverInfo = message.getCloudReceiverInfo()
                if (!item.isOutgoing) {
                    author = message.getCloudSenderPersonModel()
                    onAuthorClickListener = authorClickListener
                } else {
                    author = null
                    onAuthorClickListener = null
                }
            } else {
                author = null
                receiverInfo = null
            }
        }
    }
}
