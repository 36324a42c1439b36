package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin

/**
 * Provides the [ConversationStatisticInteractor] from the plugin's singleton component.
 */
private val ConversationStatisticInteractorProvider: () -> ConversationStatisticInteractor = {
    CommunicatorSbisConversationPlugin.singletonComponent.conversationStatisticInteractor
}
