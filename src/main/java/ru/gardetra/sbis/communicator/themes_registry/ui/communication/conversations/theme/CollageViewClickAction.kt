/*
 * Routes a tap on a conversation collage through the presenter. Outside the channel tab, and for
 * anything but a social-network group, it opens one participant's profile or the members list.
 * Otherwise it selects the conversation.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.generated.DocumentType

/**
 * Handles a click on the conversation collage.
 */
internal class CollageViewClickAction(
    private val conversation: ConversationModel,
    private val presenter: ThemePresenterImpl
) : () -> Unit {
    override fun invoke() {
        val isSocnetGroup = conversation.isSocnetEvent &&
            conversation.documentType == DocumentType.SOCNET_GROUP
        if (!presenter.isChannelTab() && !isSocnetGroup) {
            val participantsUuids = conversation.participantsUuids
            val isSpecialDocument = conversation.mailModel != null && conversation.participantsCount > 1
            // A profile opens only for a single uuid that isn't a mail with several participants.
            // For example, one uuid with mailModel set and participantsCount 3 shows the members
            // list.
            if (participantsUuids.size == 1 && !isSpecialDocument) {
                presenter.showProfile(participantsUuids[0])
            } else {
                presenter.mView?.clearFocusFromSearchPanel()
                presenter.router.showConversationMembers(conversation)
            }
        } else {
            presenter.selectItem(conversation)
        }
    }
}
