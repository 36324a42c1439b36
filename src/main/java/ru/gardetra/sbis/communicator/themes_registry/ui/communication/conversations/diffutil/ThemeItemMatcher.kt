/*
 * Decides whether two list entries represent the same registry item, for use by an auto-scroller
 * that tracks item movement. Contacts match by uuid. Conversations match only when both or neither
 * carry a mail model, and are then compared by conversation, chain or mail uuid. Any two folder
 * entries match, as do any two stub entries, and entries of different kinds never match.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.diffutil

import ru.gardetra.sbis.base_components.autoscroll.BaseAutoScroller
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.common.data.theme.FoldersConversationRegistryItem
import ru.gardetra.sbis.communicator.common.data.theme.StubConversationRegistryItem
import ru.gardetra.sbis.communicator.common.mail.MailModel
import ru.gardetra.sbis.persons.ContactVM

/**
 * Movement calculator for theme items.
 */
class ThemeItemMatcher : BaseAutoScroller.Matcher {

    /**
     * Folder and stub entries have no identity check, so any two of the same type count as the
     * same. Null inputs fail every type check and give false.
     */
    override fun areItemsTheSame(item1: Any?, item2: Any?): Boolean {
        return isSameContacts(item1, item2) || isSameConversations(item1, item2) ||
            item1 is FoldersConversationRegistryItem && item2 is FoldersConversationRegistryItem ||
            item1 is StubConversationRegistryItem && item2 is StubConversationRegistryItem
    }

    /**
     * True, if items are a contact type with same uuid, false - otherwise.
     */
    private fun isSameContacts(item1: Any?, item2: Any?): Boolean {
        return item1 is ContactVM && item2 is ContactVM && item1.uuid == item2.uuid
    }

    /**
     * True, if items are a conversation type and same, false - otherwise.
     */
    private fun isSameConversations(item1: Any?, item2: Any?): Boolean {
        if (item1 is ConversationModel && item2 is ConversationModel) {
            with(item1 as ConversationModel) {
                // A plain message conversation never matches a mail conversation, even if their
                // uuids are equal.
                return if (mailModel == null && item2.mailModel == null) {
                    isSameMessageConversations(this, item2)
                } else if (mailModel != null && item2.mailModel != null) {
                    isSameMailConversations(this, item2)
                } else {
                    false
                }
            }
        } else {
            return false
        }
    }

    private fun isSameChains(model1: MailModel, model2: MailModel): Boolean {
        return model1.chainUuid == model2.chainUuid
    }

    private fun isSameSingleMails(model1: MailModel, model2: MailModel): Boolean {
        return model1.uuid == model2.uuid
    }

    private fun isSameMessageConversations(model1: ConversationModel, model2: ConversationModel): Boolean {
        return model1.uuid == model2.uuid
    }

    /**
     * Mails shown as chains are compared by chain uuid, otherwise by the uuid of the mail itself.
     */
    private fun isSameMailConversations(model1: ConversationModel, model2: ConversationModel): Boolean {
        return when {
            // Chain uuids are compared only when both sides are in chain view. If just one is, as
            // with a chain against a single mail, the mail uuids are compared instead. The
            // non-null assertions hold because the caller has already checked both mail models.
            model1.mailModel?.isChainView == true && model2.mailModel?.isChainView == true ->
                isSameChains(model1.mailModel!!, model2.mailModel!!)

            else -> isSameSingleMails(model1.mailModel!!, model2.mailModel!!)
        }
    }
}
