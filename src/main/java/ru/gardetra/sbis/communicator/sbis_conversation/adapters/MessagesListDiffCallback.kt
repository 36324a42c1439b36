/*
 * Tells RecyclerView's DiffUtil how the old list last became the new list current. Identity
 * depends on itemTypeId and type only. Content uses a field-by-field comparison built from private
 * infix equals overloads, one per nested model type, plus the timestampSent of the entry at index
 * + 1.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.adapters

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.MessageContentItem
import ru.gardetra.sbis.communicator.generated.PersonList
import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationServiceMessage

internal class MessagesListDiffCallback(
        private val last: List<ConversationMessage>,
        private val current: List<ConversationMessage>
) : DiffUtil.Callback() {

    /**
     * Positions match only when itemTypeId and type both match. DiffUtil asks areContentsTheSame
     * only for pairs that pass here.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            last[oldItemPosition].itemTypeId == current[newItemPosition].itemTypeId &&
                    last[oldItemPosition].type == current[newItemPosition].type

    /**
     * An item that is itself equal is still reported as changed when the entries right after the
     * two positions differ in timestampSent.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            last[oldItemPosition] equals current[newItemPosition] &&
                    arePreviousItemsTimestampTheSame(oldItemPosition, newItemPosition)

    /**
     * getOrNull lets the last position compare against null. With an old list of 3 and a new list
     * of 4, old position 2 gives null while new position 2 gives the timestampSent at index 3. So
     * they differ unless that value is null, and two last positions pass as null == null.
     */
    private fun arePreviousItemsTimestampTheSame(oldItemPosition: Int, newItemPosition: Int) =
            last.getOrNull(oldItemPosition + 1)?.timestampSent ==
                    current.getOrNull(newItemPosition + 1)?.timestampSent

    override fun getOldListSize() = last.size

    override fun getNewListSize() = current.size

    /**
     * If either side is null, the result is true only when both are null. Otherwise message and
     * conversationServiceMessage go through the overloads below, and groupConversation uses plain
     * ==.
     */
    private infix fun ConversationMessage?.equals(other: ConversationMessage?) =
            if (this == null || other == null) {
                this == other
            } else {
                message equals other.message && conversationServiceMessage equals other.conversationServiceMessage &&
                        groupConversation == other.groupConversation
            }

    private infix fun Message?.equals(other: Message?) =
            if (this == null || other == null) {
                this == other
            } else {
                // Only the fields named here count; any other field of Message may differ without
                // the item being reported as changed.
                uuid == other.uuid && timestamp == other.timestamp && syncStatus == other.syncStatus &&
                        timestampSent == other.timestampSent && outgoing == other.outgoing &&
                        forMe == other.forMe && removableType == other.removableType &&
                        editable == other.editable && edited == other.edited && receiverCount == other.receiverCount &&
                        senderViewData == other.senderViewData && receiverName == other.receiverName &&
                        receiverLastName == other.receiverLastName && content equals other.content &&
                        rootElements == other.rootElements && attachmentCount == other.attachmentCount &&
                        isDisabledStyle == other.isDisabledStyle && isDownscaledImages == other.isDownscaledImages &&
                        timestampRead == other.timestampRead && timestampReadByMe == other.timestampReadByMe &&
                        messageText == other.messageText && mediaMessageData == other.mediaMessageData &&
                        isAuthorBlocked == other.isAuthorBlocked
            }

    private infix fun List<MessageContentItem>?.equals(other: List<MessageContentItem>?): Boolean =
            when {
                // Null on either side, or a size mismatch such as 2 items against 3, falls back to
                // ==. That is true for two nulls and false for lists of different sizes.
                this == null || other == null || size != other.size -> {
                    this == other
                }
                else -> {
                    // With equal sizes, indices are compared in order and the first mismatch
                    // returns false; two empty lists skip the loop and are equal.
                    for (i in indices) {
                        if (other.getOrNull(i).equals(this[i]).not()) return false
                    }
                    true
                }
            }

    private infix fun MessageContentItem?.equals(other: MessageContentItem?) =
            if (this == null || other == null) {
                false
            } else {
                itemType == other.itemType && quote == other.quote && linkUrl == other.linkUrl &&
                        attachment == other.attachment && signature == other.signature && serviceType == other.serviceType &&
                        serviceMessageGroup.equals(other.serviceMessageGroup) && serviceMessage.equals(other.serviceMessage) &&
                        text == other.text && children == other.children
            }

    private infix fun ConversationServiceMessage?.equals(other: ConversationServiceMessage?) =
            if (this == null || other == null) {
                this == other
            } else {
                uuid == other.uuid && timestampSent == other.timestampSent && forMe == other.forMe &&
                        outgoing == other.outgoing && read == other.read && text == other.text &&
                        serviceMessageGroup.equals(other.serviceMessageGroup) && serviceMessage.equals(other.serviceMessage) &&
                        clickableSpan == other.clickableSpan
            }

    private infix fun ServiceMessageGroup?.equals(other: ServiceMessageGroup?) =
            if (this == null || other == null) {
                this == other
            } else {
                // ServiceViewHolder uses messagesCount and unfoldedMessagesLimit to decide whether
                // to append MORE_SERVICE_MESSAGES_SIGN, so a change in either marks the row as
                // changed.
                text == other.text && messagesCount == other.messagesCount && folded == other.folded &&
                        hasMore == other.hasMore && unfoldedMessagesLimit == other.unfoldedMessagesLimit &&
                        firstMessageUuid == other.firstMessageUuid && unreadCount == other.unreadCount
            }

    private infix fun ServiceMessage?.equals(other: ServiceMessage?) =
            if (this == null || other == null) {
                this == other
            } else {
                type == other.type && text == other.text && activeChatClosedMessage == other.activeChatClosedMessage &&
                        personList.equals(other.personList)
            }

    private infix fun PersonList?.equals(other: PersonList?) =
            if (this == null || other == null) {
                this == other
            } else {
                brief == other.brief && foldedCount == other.foldedCount && unfoldedCount == other.unfoldedCount
            }
}
