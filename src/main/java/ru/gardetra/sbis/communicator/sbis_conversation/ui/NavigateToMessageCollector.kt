/*
 * For each found message id, asks the presenter to move to that message with the SEARCHED loading
 * type.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType

internal class NavigateToMessageCollector(
    private val presenter: ConversationContract.ConversationPresenter,
    private val delegate: ConversationMessageSearchViewsDelegateImpl
) : FlowCollector<UUID> {
    override suspend fun emit(value: UUID) {
        presenter.moveToMessage(value, MessagesLoadingType.SEARCHED)
        // Runs after moveToMessage returns, so the title is refreshed once the presenter has been
        // asked to move.
        delegate.updateSwitchViewModeButtonTitle()
    }
}
