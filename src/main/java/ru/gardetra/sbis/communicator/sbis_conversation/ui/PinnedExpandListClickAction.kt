package ru.gardetra.sbis.communicator.sbis_conversation.ui

import java.util.UUID
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessagesFragment
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario

/**
 * Действие при нажатии на кнопку показа списка закреплённых сообщений
 */
internal class PinnedExpandListClickAction(private val fragment: ConversationFragment,
                                          private val currentPinnedMessageIndexAndUuid: Pair<Int, UUID>?,
                                          ) : () -> Unit {

    override fun invoke() {
        // Opens the pinned messages list under the panel's bottom edge, or at 0 without it, at the
        // current pinned message; nothing opens without a conversation or a current message.
        val conversationUuid = fragment.conversationUuid ?: return
        val (index, uuid) = currentPinnedMessageIndexAndUuid ?: return
        ConversationSpecialMessagesFragment.newInstance(
            fragment.requireContext(),
            ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario(
                conversationUuid = conversationUuid,
                isGroupConversation = false,
                topOffset = fragment.pinnedPanelView?.bottom ?: 0,
                currentPinnedMessageIndex = index,
                currentPinnedMessageUUID = uuid,
                pinnedMessagesCount = fragment.pinnedMessages.size,
                canUnpinMessage = true
            )
        ).show(fragment.childFragmentManager, ConversationSpecialMessagesFragment::class.java.simpleName)
    }
}
