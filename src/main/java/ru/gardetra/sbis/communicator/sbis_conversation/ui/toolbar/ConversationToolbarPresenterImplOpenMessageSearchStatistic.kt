/*
 * Sends the OPEN_MESSAGE_SEARCH action statistic when message search is opened in a conversation.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar

import ru.gardetra.sbis.communicator.generated.ActionsStatistics
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin

/**
 * Логируем открытие поиска сообщения в диалоге.
 */
private suspend fun sendOpenMessageSearchStatistic() {
    // The interactor comes from the plugin's singleton component, so no presenter instance is
    // needed to call this.
    CommunicatorSbisConversationPlugin
        .singletonComponent
        .conversationStatisticInteractor
        .sendStatistic(ActionsStatistics.OPEN_MESSAGE_SEARCH)
}
