/*
 * Tells RecyclerView's DiffUtil how two snapshots of CRM conversation items differ. Items count as
 * the same item when both itemTypeId and type match. A matched pair counts as unchanged only when
 * both sides carry the same kind of payload, a regular message or a service message, and its
 * compared fields are equal.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.adapter

import androidx.recyclerview.widget.DiffUtil

import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMServiceMessage

/**
 * DiffUtil сообщений CRM диалога.
 */
class CRMMessageDiffCallback(
        private val last: List<CRMConversationMessage>,
        private val current: List<CRMConversationMessage>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMessage = last[oldItemPosition]
        val newMessage = current[newItemPosition]
        // If either itemTypeId or type differs, DiffUtil treats the pair as a removal plus an
        // insertion rather than an in-place update.
        return oldMessage.itemTypeId == newMessage.itemTypeId &&
                oldMessage.type == newMessage.type
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val currOld = last[oldItemPosition]
        val currNew = current[newItemPosition]
        // The payload kinds are checked in this order. A pair where one side has a message and the
        // other has only a service message, or where both have neither, falls to else and is
        // reported as changed, so its view is rebound.
        return when {
            currOld.message != null && currNew.message != null -> areMessagesTheSame(currOld.message, currNew.message)
            currOld.conversationServiceMessage != null && currNew.conversationServiceMessage != null -> areServicesTheSame(currOld.conversationServiceMessage, currNew.conversationServiceMessage)
            else -> false
        }
    }

    override fun getNewListSize(): Int = current.size

    override fun getOldListSize(): Int = last.size

    /**
     * Service messages are compared field by field, including uuid, so a change to just the read
     * flag or the text triggers a rebind.
     */
    private fun areServicesTheSame(old: CRMServiceMessage, new: CRMServiceMessage) =
            old.uuid == new.uuid &&
                    old.timestampSent == new.timestampSent &&
                    old.forMe == new.forMe &&
                    old.outgoing == new.outgoing &&
                    old.read == new.read &&
                    old.text == new.text &&
                    old.serviceMessageGroup == new.serviceMessageGroup

    /**
     * Root elements are compared by equal size plus containsAll, so order is ignored: [a, b] and
     * [b, a] count as equal.
     */
    private fun areMessagesTheSame(old: Message, new: Message) =
            old.messageText == new.messageText &&
                    old.read == new.read &&
                    old.edited == new.edited &&
                    old.syncStatus == new.syncStatus &&
                    old.rootElements.size == new.rootElements.size &&
                    old.rootElements.containsAll(new.rootElements) &&
                    old.timestamp == new.timestamp &&
                    old.editable == new.editable
}
