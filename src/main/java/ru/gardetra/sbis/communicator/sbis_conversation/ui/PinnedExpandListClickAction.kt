package ru.gardetra.sbis.communicator.sbis_conversation.ui

import java.util.UUID

/**
 * Действие при нажатии на кнопку показа списка закреплённых сообщений
 */
internal class PinnedExpandListClickAction(private val fragment: ConversationFragment,
                                          private val currentPinnedMessageIndexAndUuid: Pair<Int, UUID>?,
                                          ) : () -> Unit {

    override fun invoke() {
        // Uses the top navigation's bottom edge, or 0 without it, plus the optional current pinned
        // index and UUID.
        fragment.presenter.onPinnedMessageExpandListClicked(
          fragment.topNavigation?.bottom ?: 0,
          currentPinnedMessageIndexAndUuid
        )
    }
}
