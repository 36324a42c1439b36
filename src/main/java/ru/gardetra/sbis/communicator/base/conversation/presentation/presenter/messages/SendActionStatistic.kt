package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages.statistic.ConversationStatisticInteractor
import ru.gardetra.sbis.communicator.generated.ActionsStatistics

/**
 * Отправить статистику действия
 *
 * @param interactor интерактор статистики диалога
 * @param statistics статистика
 */
private suspend fun sendActionStatistic(
    interactor: ConversationStatisticInteractor,
    statistics: ActionsStatistics
) {
    // Suspends until sending finishes. Any exception from the interactor reaches the caller
    // unchanged.
    interactor.sendStatistic(statistics)
}
