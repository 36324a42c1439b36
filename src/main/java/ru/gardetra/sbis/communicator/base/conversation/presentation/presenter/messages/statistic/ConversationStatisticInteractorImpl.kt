/*
 * Sends each conversation action statistic to a lazily obtained controller, running the send on
 * the IO dispatcher whatever context the caller uses.
 */
package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communicator.generated.ActionStatisticsController
import ru.gardetra.sbis.communicator.generated.ActionsStatistics

internal class ConversationStatisticInteractorImpl : ConversationStatisticInteractor {

    /**
     * The controller instance is fetched when the first statistic is sent, not when this class is
     * constructed.
     */
    private val statisticsController by lazy { ActionStatisticsController.instance() }

    override suspend fun sendStatistic(action: ActionsStatistics) {
        // The caller suspends until the send finishes.
        withContext(Dispatchers.IO) {
            statisticsController.send(action)
        }
    }

}
